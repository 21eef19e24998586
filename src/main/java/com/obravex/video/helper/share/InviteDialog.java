/*
 * Shows an invite dialog that steps through the share entries from system config one at a time.
 * For each entry it shows the text, the link and a QR code of the link. buildAndShow wires up the
 * listeners and the list, and initView then draws the first entry and binds the buttons. The index
 * and currentShareBean fields are the shared state: the change button advances the index,
 * updateQrCode turns it into the current entry, and every share, copy and QR tap reads that entry.
 */
package com.obravex.video.helper.share;

import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.DialogInviteBinding;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.QrCodeUtils;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.DensityUtil;

import java.util.List;

public class InviteDialog extends BaseDialogDataBinding<DialogInviteBinding> {

    public static void buildAndShow(AppCompatActivity mActivity, ShareDialog.OnShareListener shareListener, OnClickQrCodeListener qrCodeListener) {

        if (mActivity == null || mActivity.isDestroyed())
            return;

        // Nothing is shown when the config holds no share entries, since the dialog would have no
        // entry to display.
        if (ListUtils.isEmpty(SystemConfigUtils.getShareArrData())) return;

        InviteDialog dialog = new InviteDialog();
        dialog.setOnShareListener(shareListener);
        dialog.setOnClickQrCodeListener(qrCodeListener);
        dialog.setShareBeans(SystemConfigUtils.getShareArrData());
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.show(mActivity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private OnClickQrCodeListener onClickQrCodeListener;
    private ShareDialog.OnShareListener onShareListener;
    private List<ShareInfo> shareBeans;

    private ShareInfo currentShareBean;

    /**
     * Position in shareBeans of the entry on screen. Only the change button increases it, and
     * updateQrCode wraps it back to 0.
     */
    private int index = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    protected void initView() {
        super.initView();
        // Lets the text scroll when an entry's text and link run past the view's height.
        bindingView.txtDialogInviteContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        updateQrCode();

        bindingView.imgDialogClose.setOnClickListener(v -> {
            dismiss();
        });


        bindingView.imgShareFacebook.setOnClickListener(v -> {
            // Each share button closes the dialog before passing the current entry to the listener
            // through the two-argument onShare.
            dismissAllowingStateLoss();

            if (onShareListener != null) {
                onShareListener.onShare(ShareType.facebook, currentShareBean);
            }
        });

        bindingView.imgShareCopy.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onShareListener != null) {
                onShareListener.onShare(ShareType.copy, currentShareBean);
            }
        });
        bindingView.imgSharePhone.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onShareListener != null) {
                onShareListener.onShare(ShareType.other, currentShareBean);
            }
        });

        // Copy keeps the dialog open and only puts the current link on the clipboard, with a
        // toast.
        bindingView.txtCopyBtn.setOnClickListener(v -> {
            ClipBoardUtils.copyTextToClip(App.getInstance(), currentShareBean.share_url);
            ToastUtils.show(App.getInstance().getString(R.string.share_copy_panel));
        });
        bindingView.txtChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three entries, taps move the index 0, 1, 2, then 3, which updateQrCode
                // resets to 0.
                index++;
                updateQrCode();
            }
        });
        bindingView.imgQrCode.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onClickQrCodeListener != null) {
                onClickQrCodeListener.onClickQrCode(currentShareBean.share_url);
            }
        });
    }

    private void updateQrCode() {
        if (ListUtils.isEmpty(shareBeans))
            return;

        // Wraps past the end back to the first entry.
        if (index >= shareBeans.size()) index = 0;
        currentShareBean = shareBeans.get(index);
        // Fills in the user id for a link ending in r_id=, so ...?r_id= with uid 123 becomes
        // ...?r_id=123. The entry is changed in place, so on a later visit the suffix no longer
        // matches and the id is not added twice.
        if (currentShareBean.share_url.endsWith("r_id=")) {
            currentShareBean.share_url += UserInfoHelper.getUserInfoBean().uid;
        }
        bindingView.txtDialogInviteContent.setText(currentShareBean.text + "\n" + currentShareBean.share_url);
        // The QR code is a 60 dp square. If creation returns null, the previous bitmap stays in
        // the view.
        Bitmap qRCode = QrCodeUtils.createQRCode(currentShareBean.share_url, DensityUtil.dp2px(60), DensityUtil.dp2px(60));
        if (qRCode != null) {
            bindingView.imgQrCode.setImageBitmap(qRCode);
        }
        // Resets the scroll so a new entry starts at its top rather than where the last one was
        // left.
        bindingView.txtDialogInviteContent.scrollTo(0, 0);
    }

    public InviteDialog setOnClickQrCodeListener(OnClickQrCodeListener onClickQrCodeListener) {
        this.onClickQrCodeListener = onClickQrCodeListener;
        return this;
    }

    public InviteDialog setOnShareListener(ShareDialog.OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public InviteDialog setShareBeans(List<ShareInfo> shareBeans) {
        this.shareBeans = shareBeans;
        return this;
    }
}
