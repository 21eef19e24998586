/*
 * Shows the new-user gift popup in one of two modes chosen by isReceive. In receive mode it shows
 * a congratulations hint; otherwise it shows the user's avatar and ID. buildAndShow fills the
 * fields first, and initView then builds the coin line, the hint and the button text from them.
 * Both the close icon and the main button dismiss before calling the caller's listener. While the
 * view exists, a ME_INFO event of 0 refreshes the avatar in non-receive mode.
 */
package com.obravex.video.helper.newUserGift;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.DialogNewUserGiftBinding;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.LanguageUtil;

public class NewUserGiftDialog extends BaseDialogDataBinding<DialogNewUserGiftBinding> {

    private NewUserGiftBean userGiftBean;
    private boolean isReceive = false;
    private View.OnClickListener onCloseClickListener;
    private View.OnClickListener onOkClickListener;

    public NewUserGiftDialog() {
    }

    /**
     * Returns silently for a finishing or destroyed activity or a null bean, so initView can treat
     * userGiftBean as non-null.
     */
    public static void buildAndShow(FragmentActivity activity, NewUserGiftBean userGiftBean, boolean isReceive, View.OnClickListener onOkClickListener, View.OnClickListener onCloseClickListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (userGiftBean == null) {
            return;
        }
        NewUserGiftDialog newUserGiftDialog = new NewUserGiftDialog();
        newUserGiftDialog.setUserGiftBean(userGiftBean);
        newUserGiftDialog.setReceive(isReceive);
        newUserGiftDialog.setOnCloseClickListener(onCloseClickListener);
        newUserGiftDialog.setOnOkClickListener(onOkClickListener);
        newUserGiftDialog.setOutCancel(false);
        newUserGiftDialog.setOutSide(false);
        newUserGiftDialog.show(activity.getSupportFragmentManager(), newUserGiftDialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_new_user_gift;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        super.initView();
        if (isReceive) {
            bindingView.imgAvatar.setVisibility(View.GONE);
            bindingView.txtRid.setVisibility(View.GONE);
            bindingView.txtCongratulationsHint.setVisibility(View.VISIBLE);
        } else {
            updateAvatar();
            bindingView.txtCongratulationsHint.setVisibility(View.GONE);
            bindingView.imgAvatar.setVisibility(View.VISIBLE);
            bindingView.txtRid.setVisibility(View.VISIBLE);
        }
        // An empty reward_coin becomes "0" so the styled coin section has text. This writes into
        // the passed bean itself.
        if (TextUtils.isEmpty(userGiftBean.reward_coin)) {
            userGiftBean.reward_coin = "0";
        }

        // The line is a mode-dependent prefix, then the coin amount in a fixed color at size 30,
        // then a fixed suffix.
        SpanUtil.create()
                .addSection(getString(isReceive ? R.string.dialog_new_gift_get : R.string.dialog_new_gift_give))
                .addForeColorSection(userGiftBean.reward_coin, Color.parseColor("#fdea69"))
                .setAbsSize(userGiftBean.reward_coin, 30)
                .addSection(getString(R.string.dialog_new_gift_coin_end))
                .showIn(bindingView.txtCoin);

        // The chosen resource is formatted with the integer cash_idr as its single argument.
        String hintStr = getString(isReceive ? R.string.dialog_new_gift_save_hint : R.string.dialog_new_gift_get_hint);
        bindingView.txtNewGiftGetHint.setText(String.format(hintStr, userGiftBean.cash_idr));

        // In receive mode with withdrawal allowed, text4 is used when notCanWithdraw is true and
        // text3 otherwise. Without withdrawal it uses text2, and non-receive mode always uses the
        // default text.
        if (isReceive) {
            int btnStrRes;
            if (NewUserGiftUtil.getInstance().isAllowWithdraw()) {
                if (UserInfoHelper.notCanWithdraw()) {
                    btnStrRes = R.string.dialog_new_gift_btn_text4;
                } else {
                    btnStrRes = R.string.dialog_new_gift_btn_text3;
                }
            } else {
                btnStrRes = R.string.dialog_new_gift_btn_text2;
            }
            bindingView.txtNewGiftBtn.setText(getString(btnStrRes));
        } else {
            bindingView.txtNewGiftBtn.setText(getString(R.string.dialog_new_gift_btn_text));
        }

        // Dismissal starts before the listener runs, so anything the listener opens follows a
        // closing dialog.
        bindingView.imgClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
        bindingView.txtNewGiftBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }
        });
        // The hint stays visible only when the language code is 3. INVISIBLE keeps its layout
        // space, so the layout does not shift.
        if (LanguageUtil.getLanguageCodeConvertInt() != 3) {
            bindingView.txtNewGiftGetHint.setVisibility(View.INVISIBLE);
        }

        // Tied to the view lifecycle, so events stop once the view is destroyed. Events that
        // arrive while the dialog is hidden are ignored.
        LiveEventBus.get("ME_INFO", Integer.class)
                .observe(getViewLifecycleOwner(), o -> {
                    if (isHidden()) {
                        return;
                    }
                    if (o == 0 && !isReceive) {
                        updateAvatar();
                    }
                });
    }

    /**
     * Loads the avatar with the launcher icon as placeholder. An r_id of 0 hides the ID label but
     * keeps its space; any other value shows it as "ID:" followed by the number.
     */
    private void updateAvatar() {
        try {
            Glide.with(bindingView.imgAvatar)
                    .load(UserInfoHelper.getUserInfoBean().r_avatar)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(bindingView.imgAvatar);
            if (UserInfoHelper.getUserInfoBean().r_id == 0) {
                bindingView.txtRid.setVisibility(View.INVISIBLE);
            } else {
                bindingView.txtRid.setText("ID:" + UserInfoHelper.getUserInfoBean().r_id);
                bindingView.txtRid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            bindingView.imgAvatar.setImageResource(R.mipmap.ic_launcher);
        }
    }

    public NewUserGiftDialog setReceive(boolean receive) {
        isReceive = receive;
        return this;
    }

    public NewUserGiftDialog setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    public NewUserGiftDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public NewUserGiftDialog setUserGiftBean(NewUserGiftBean userGiftBean) {
        this.userGiftBean = userGiftBean;
        return this;
    }
}
