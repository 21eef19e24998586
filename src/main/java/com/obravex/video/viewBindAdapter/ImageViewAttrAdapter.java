/*
 * Static helpers that put an image into an ImageView from a bitmap, a resource ID or a URL, and
 * set its background resource. URL loads go through Glide. They are skipped when the view's
 * context is an Activity that is already destroyed, because Glide refuses to start loads for
 * destroyed activities.
 */
package com.obravex.video.viewBindAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageView控件属性自定义扩展
 */
public class ImageViewAttrAdapter {
    public static void setSrc(ImageView iv, Bitmap url) {
        // A null bitmap leaves the current image unchanged.
        if (url == null) {
            return;
        }
        iv.setImageBitmap(url);
    }

    public static void setSrc(ImageView iv, int url) {
        iv.setImageResource(url);
    }

    public static void setSrc(ImageView iv, String url) {
        if (iv.getContext() instanceof Activity && ((Activity) iv.getContext()).isDestroyed()) {
            return;
        }
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    public static void setSrc(ImageView iv, String url, int placeholder) {
        if (iv == null) {
            return;
        }
        // A null or empty url shows the placeholder directly and starts no Glide load.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(placeholder);
        } else {
            if (iv.getContext() instanceof Activity && ((Activity) iv.getContext()).isDestroyed()) {
                return;
            }
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder);
            Glide.with(iv.getContext()).load(url).apply(requestOptions).into(iv);
        }
    }

    public static void setBackground(ImageView imageView, int drawable) {
        imageView.setBackgroundResource(drawable);
    }
}
