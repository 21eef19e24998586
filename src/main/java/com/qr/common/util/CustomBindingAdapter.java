package com.qr.common.util;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding adapters shared by the layouts. They are static, so the generated bindings call them
 * directly and need no DataBindingComponent.
 */
public class CustomBindingAdapter {

    /**
     * Loads url into the view with Glide, showing placeholder while loading and when the url is
     * empty or fails. A radius above 0 (dp) sets the view's corner radius; 0 keeps the radius or
     * oval shape the layout gives it.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "radius"}, requireAll = false)
    public static void setImageRes(RoundedImageView imageView, String url, int placeholder, float radius) {
        if (radius > 0) {
            imageView.setCornerRadius(DensityUtil.dp2px(radius));
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
