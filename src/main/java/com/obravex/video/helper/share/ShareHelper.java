/*
 * Shares a link through one of several channels picked by ShareType. The three share overloads all
 * end in the ShareInfo version: the no-URL one takes the link from SystemConfigUtils.getShareData,
 * and the String one wraps the link in a ShareInfo. That version rejects a missing link with a
 * toast, then hands off to the clipboard, the Facebook share dialog or the system chooser. The
 * Facebook path reports back through the CallbackManager held by each instance, so the owning
 * screen has to pass its onActivityResult calls to this object for those callbacks to run.
 */
package com.obravex.video.helper.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.utils.ClipBoardUtils;
import com.orhanobut.logger.Logger;

public class ShareHelper {
    /**
     * Created once per helper and shared by every Facebook dialog it opens; this same object must
     * receive the activity results.
     */
    private CallbackManager callbackManager;

    public ShareHelper() {
        callbackManager = CallbackManager.Factory.create();
    }

    public void share(ShareType type, FragmentActivity activity) {
        share(type, activity, SystemConfigUtils.getShareData());
    }

    public void share(ShareType type, FragmentActivity activity, String url) {
        ShareInfo info = new ShareInfo(url);
        share(type, activity, info);
    }

    public void share(ShareType type, FragmentActivity activity, ShareInfo shareInfo) {
        // A null ShareInfo or an empty share_url stops every channel here, so the channel methods
        // below read share_url without checking it again.
        if (shareInfo == null || TextUtils.isEmpty(shareInfo.share_url)) {
            ToastUtils.show(App.getInstance().getString(R.string.share_content_empty_toast));
            return;
        }
        switch (type) {
            case facebook:
                shareFaceBook(activity,shareInfo);
                break;
            case del:
                break;
            case copy:
                shareCopy(shareInfo);
                break;
            case other:
                sharePhotoSystem(activity,shareInfo);
                break;
        }
    }

    private void shareCopy(ShareInfo shareBean) {
        ClipBoardUtils.copyTextToClip(App.getInstance(),shareBean.share_url);
        ToastUtils.show(App.getInstance().getString(R.string.share_copy_panel));
    }

    private void shareFaceBook(Activity activity,ShareInfo shareBean){
        // Returns without sharing when there is no live activity, so no dialog is built on a
        // destroyed one.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(activity);
        // Each call registers a fresh callback on a new dialog; results only log the post id or
        // the error message, and a cancel does nothing.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger.t("TAG").e("faceBook 分享成功 ："+result.getPostId());
            }
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Logger.t("TAG").e("faceBook 分享失败 ："+error.getMessage());
            }
        });
        // When the dialog cannot show link content, the method ends with no toast or log.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setContentUrl(Uri.parse(shareBean.share_url));
            // The quote joins title and text with a newline and skips empty parts: title "A" and
            // text "B" give A, newline, B; text alone still starts with the newline; with both
            // empty no quote is set.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(shareBean.title)) {
                stringBuffer.append(shareBean.title);
            }
            if (!TextUtils.isEmpty(shareBean.text)) {
                stringBuffer.append("\n");
                stringBuffer.append(shareBean.text);
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                builder.setQuote(stringBuffer.toString());
            }

            shareDialog.show(builder.build());
        }
    }

    private void sharePhotoSystem(Activity activity,ShareInfo shareBean){
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);

        if(!TextUtils.isEmpty(shareBean.title)) {
            textIntent.putExtra(Intent.EXTRA_SUBJECT, shareBean.title);
        }

        // The body is text, a space, then the link, or the link alone when text is empty; for text
        // "Watch" and link L it becomes "Watch L".
        StringBuffer stringBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(shareBean.text)) {
            stringBuffer.append(shareBean.text);
            stringBuffer.append(" ");
        }
        stringBuffer.append(shareBean.share_url);

        textIntent.putExtra(Intent.EXTRA_TEXT, stringBuffer.toString());
        textIntent.setType("text/plain");
        // The chooser title is title as given, which may be null or empty even though the subject
        // extra is skipped in that case.
        activity.startActivity(Intent.createChooser(textIntent, shareBean.title));
    }

    /**
     * Must be called from the host activity's onActivityResult so the Facebook SDK can deliver the
     * share result to the callback registered in shareFaceBook.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        callbackManager.onActivityResult(requestCode,resultCode,data);
    }
}
