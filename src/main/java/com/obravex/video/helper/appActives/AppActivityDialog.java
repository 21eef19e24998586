/*
 * Fullscreen-style promotional dialog built on BaseDialogDataBinding. It loads an image URL into
 * its image view with Glide and hides the loading view once the image is ready. Clicking the image
 * dismisses the dialog and then calls the OK listener, while the close button only dismisses. The
 * fluent setters must be called before the dialog is shown, because initView reads them.
 */
package com.obravex.video.helper.appActives;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogAppActivityBinding;
import com.qr.common.ui.BaseDialogDataBinding;

/**
 * 活动弹窗
 */
public class AppActivityDialog extends BaseDialogDataBinding<DialogAppActivityBinding> {
    /**
     * Read only in initView, so it must be set before the dialog's view is created.
     */
    private String imageUrl;
    private DialogInterface.OnDismissListener onDismissListener;
    private View.OnClickListener onOkClickListener;

    @Override
    protected void initView() {
        super.initView();
        // With an empty URL no request is made, and the loading view stays visible.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Guards against the binding being gone if the load finishes after the
                            // view has been torn down.
                            if (bindingView != null) {
                                bindingView.svgaLoad.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide still put the drawable into
                            // ivActivityImage.
                            return false;
                        }
                    })
                    .into(bindingView.ivActivityImage);
        }
        bindingView.ivActivityImage.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener works with an
            // already closing dialog.
            dismissAllowingStateLoss();
            if (onOkClickListener != null) {
                onOkClickListener.onClick(v);
            }
        });
        bindingView.ivDialogClose.setOnClickListener(v -> dismissAllowingStateLoss());


    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_app_activity;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first, and then the optional external listener is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Each setter returns this, so configuration calls can be chained.
     */
    public AppActivityDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public AppActivityDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public AppActivityDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
