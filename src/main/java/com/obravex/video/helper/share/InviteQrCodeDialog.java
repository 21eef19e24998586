/*
 * Shows a large QR code of a given link, the user's id, a themed bottom hint and a close button.
 * buildAndShow stores the link, theme and description, and initView builds everything from them in
 * one pass.
 */
package com.obravex.video.helper.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.DialogInviteQrCodeBinding;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.QrCodeUtils;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;

/**
 * 邀请二维码对话框
 */
public class InviteQrCodeDialog extends BaseDialogDataBinding<DialogInviteQrCodeBinding> {

    public static void buildAndShow(AppCompatActivity mActivity, String url) {
        // Passes a null description, so the built-in coin hint is shown.
        buildAndShow(mActivity, InviteHelpDialogTheme.THEME_Main, url, null);
    }

    public static void buildAndShow(AppCompatActivity mActivity, InviteHelpDialogTheme theme, String url, String description) {
        if (mActivity == null || mActivity.isDestroyed())
            return;

        // Requires share entries in the config even though the link comes from the caller; with
        // none, nothing is shown.
        if (ListUtils.isEmpty(SystemConfigUtils.getShareArrData())) return;

        InviteQrCodeDialog dialog = new InviteQrCodeDialog();
        dialog.setShareLink(url);
        dialog.setOutCancel(false);
        dialog.setDialogTheme(theme);
        dialog.setOutSide(false);
        dialog.setDesc(description);
        dialog.show(mActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private String shareLink;

    private String desc;

    private InviteHelpDialogTheme dialogTheme = InviteHelpDialogTheme.THEME_Main;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_invite_qr_code;
    }

    @Override
    protected void initView() {
        super.initView();
        // The QR code is a 160 dp square. If creation returns null, the image view keeps its
        // layout default.
        Bitmap qRCode = QrCodeUtils.createQRCode(shareLink, DensityUtil.dp2px(160), DensityUtil.dp2px(160));
        if (qRCode != null) {
            bindingView.imgQrCode.setImageBitmap(qRCode);
        }

        int btnRes;
        int textColor;
        // The red theme uses a fixed colour and a red hint background; any other theme uses the
        // app's main colour resource.
        switch (dialogTheme) {
            case THEME_RED:
                btnRes = R.drawable.shape_dialog_invite_red_bg;
                textColor = Color.parseColor("#ff5c5d");
                break;
            default:
                btnRes = R.drawable.shape_dialog_invite_bg;
                textColor = ContextCompat.getColor(getContext(), R.color.color_main);
                break;
        }
        bindingView.txtDialogInviteTitle.setTextColor(textColor);
        bindingView.tvUid.setTextColor(textColor);
        bindingView.txtBottomHint.setBackgroundResource(btnRes);

        // An empty or null desc falls back to the string resource hint, followed by a highlighted
        // 3000 and the coin string. Any other text replaces that hint entirely.
        if (TextUtils.isEmpty(desc)) {
            SpanUtil.create().addSection(getString(R.string.dialog_invite_code_hint))
                    .addForeColorSection(" 3000 ", Color.parseColor("#f6ff00"))
                    .addSection(getString(R.string.common_coin))
                    .showIn(bindingView.txtBottomHint);
        } else {
            bindingView.txtBottomHint.setText(desc);
        }

        bindingView.imgDialogClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Shows the uid from the user info helper as plain text.
        bindingView.tvUid.setText(String.valueOf(UserInfoHelper.getUserInfoBean().uid));
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setDialogTheme(InviteHelpDialogTheme dialogTheme) {
        this.dialogTheme = dialogTheme;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
