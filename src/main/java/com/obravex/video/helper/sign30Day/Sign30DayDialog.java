/*
 * Dialog that promotes the daily sign-in, opened through buildAndShow. initView fills a vertical
 * banner that ignores user swipes with the strings from sign30day_data and wires two buttons:
 * close only dismisses, while the sign button dismisses and then opens SignActivity for users who
 * are not guests. Both clicks log an analytics event after dismissing. onDismiss destroys the
 * banner so it is released whenever the dialog closes.
 */
package com.obravex.video.helper.sign30Day;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogSign30DayBinding;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseDialogDataBinding;

import java.util.Arrays;

public class Sign30DayDialog extends BaseDialogDataBinding<DialogSign30DayBinding> {


    public Sign30DayDialog() {
    }

    public static void buildAndShow(FragmentActivity activity) {
        Sign30DayDialog dialog = new Sign30DayDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        // The simple class name serves as the fragment tag.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal, so the banner is released on every dismiss path,
        // including both buttons' dismissAllowingStateLoss.
        bindingView.banner.destroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sign_30_day;
    }

    @Override
    protected void initView() {
        super.initView();
        // orientation 1: vertical scrolling
        bindingView.banner
                .setUserInputEnabled(false)
                .setAdapter(new Sign30DayAdapter(Arrays.asList(getResources().getStringArray(R.array.sign30day_data))))
                .setOrientation(1);
        bindingView.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            AnalyticsEventHelper.logEvent("base_click_home_checkin_close");
        });
        // Guests only see the dialog close; the event is logged either way.
        bindingView.imgSign.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (!UserInfoHelper.isGuestLogin(v.getContext())) {
                SignActivity.go(v.getContext());
            }
            AnalyticsEventHelper.logEvent("base_click_home_checkin_popups");
        });
    }
}
