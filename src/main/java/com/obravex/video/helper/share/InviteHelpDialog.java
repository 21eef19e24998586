/*
 * Shows an invite dialog for one share entry given by the caller, with its text, its link and a QR
 * code of the link, styled by a theme. buildAndShow stores the entry, theme and listeners before
 * showing, and initView reads them all, so the setters only take effect when called before the
 * view is built. Share buttons close the dialog and pass the entry to the listener's two-argument
 * onShare, while the copy button keeps the dialog open. Unlike InviteDialog, the link is shown as
 * given, with no user id added and no check of the share config.
 */
package com.obravex.video.helper.share;

import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogInviteHelpBinding;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.QrCodeUtils;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;

public class InviteHelpDialog extends BaseDialogDataBinding<DialogInviteHelpBinding> {
    private ShareInfo shareBean;

    public ShareInfo getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareInfo shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * Shorter overload that uses the main theme.
     */
    public static void buildAndShow(AppCompatActivity mActivity, ShareInfo shareInfo, ShareDialog.OnShareListener shareListener, OnClickQrCodeListener qrCodeListener) {
        buildAndShow(mActivity, InviteHelpDialogTheme.THEME_Main, shareInfo, shareListener, qrCodeListener);
    }

    public static void buildAndShow(AppCompatActivity mActivity, InviteHelpDialogTheme theme, ShareInfo shareInfo, ShareDialog.OnShareListener shareListener, OnClickQrCodeListener qrCodeListener) {
        // Also skips an activity that is finishing, not only one that is missing or destroyed.
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing())
            return;

        InviteHelpDialog dialog = new InviteHelpDialog();
        dialog.setOnShareListener(shareListener);
        dialog.setOnClickQrCodeListener(qrCodeListener);
        dialog.setDialogTheme(theme);
        dialog.setShareBean(shareInfo);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(mActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private OnClickQrCodeListener onClickQrCodeListener;
    private ShareDialog.OnShareListener onShareListener;

    /**
     * Main is the default, so a dialog built without setDialogTheme takes the default branch in
     * initView.
     */
    private InviteHelpDialogTheme dialogTheme = InviteHelpDialogTheme.THEME_Main;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_invite_help;
    }

    @Override
    protected void initView() {
        super.initView();
        // Any LUCKY_TURNTABLE_DIALOG_CLOSE event closes this dialog, and its Integer payload is
        // ignored. The view lifecycle owner ties the subscription to the dialog's view, so it is
        // made once per view rather than on every start.
        LiveEventBus.get("LUCKY_TURNTABLE_DIALOG_CLOSE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            // Ignores the event once the host activity is gone or finishing.
            if (getActivity() == null || getActivity().isFinishing()) return;
            dismiss();
        });
        // Runs before the theme and listeners are applied, since it depends only on shareBean and
        // bindingView.
        updateQrCode();

        int btnRes;
        int textColor;
        // The two themes differ only in the copy button background; both pick the same title
        // colour.
        switch (dialogTheme) {
            case THEME_RED:
                btnRes = R.drawable.shape_dialog_invite_help_red_btn_bg;
                textColor = ContextCompat.getColor(getContext(), R.color.color_main);
                break;
            default:
                btnRes = R.drawable.shape_dialog_invite_btn_bg2;
                textColor = ContextCompat.getColor(getContext(), R.color.color_main);
                break;
        }

        bindingView.txtDialogInviteTitle.setTextColor(textColor);
        bindingView.txtCopyBtn.setBackgroundResource(btnRes);

        // Lets long text and link scroll inside the view.
        bindingView.txtDialogInviteContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        bindingView.imgDialogClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        bindingView.imgShareFacebook.setOnClickListener(v -> {
            // Each share button closes the dialog before passing shareBean and the share type to
            // the listener.
            dismissAllowingStateLoss();

            if (onShareListener != null) {
                onShareListener.onShare(ShareType.facebook, shareBean);
            }
        });

        bindingView.imgShareCopy.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onShareListener != null) {
                onShareListener.onShare(ShareType.copy, shareBean);
            }
        });
        bindingView.imgSharePhone.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onShareListener != null) {
                onShareListener.onShare(ShareType.other, shareBean);
            }
        });

        // Copies the link and shows a toast without closing the dialog.
        bindingView.txtCopyBtn.setOnClickListener(v -> {
            ClipBoardUtils.copyTextToClip(App.getInstance(), shareBean.share_url);
            ToastUtils.show(App.getInstance().getString(R.string.share_copy_panel));
        });
        bindingView.imgQrCode.setOnClickListener(v -> {
            // The dialog closes before the callback runs, and the callback receives the raw link
            // encoded in the QR image.
            dismissAllowingStateLoss();
            if (onClickQrCodeListener != null) {
                onClickQrCodeListener.onClickQrCode(shareBean.share_url);
            }
        });
    }

    private void updateQrCode() {
        // Does nothing when the view is not yet bound or no entry was given, which leaves the
        // layout's defaults in place.
        if (bindingView == null || shareBean == null) return;
        bindingView.txtDialogInviteContent.setText(shareBean.text + "\n" + shareBean.share_url);
        // The QR code is a 60 dp square. A null result leaves the image view unchanged.
        Bitmap qRCode = QrCodeUtils.createQRCode(shareBean.share_url, DensityUtil.dp2px(60), DensityUtil.dp2px(60));
        if (qRCode != null) {
            bindingView.imgQrCode.setImageBitmap(qRCode);
        }
    }

    public InviteHelpDialog setOnClickQrCodeListener(OnClickQrCodeListener onClickQrCodeListener) {
        this.onClickQrCodeListener = onClickQrCodeListener;
        return this;
    }

    public InviteHelpDialog setOnShareListener(ShareDialog.OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public void setDialogTheme(InviteHelpDialogTheme dialogTheme) {
        this.dialogTheme = dialogTheme;
    }
}
