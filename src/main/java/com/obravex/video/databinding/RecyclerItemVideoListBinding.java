/*
 * Gives typed access to the seven views of a video list row: the root ConstraintLayout, a video
 * container, the CoverVideoPlayer, a sound control image, a rounded author image and two text
 * views for the title and for play count with upload time. The layout binds no variables, so
 * callers fill these views directly through the fields. The factories inflate or wrap
 * recycler_item_video_list and pass DataBindingUtil's default component when none is given.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.video.view.CoverVideoPlayer;

public abstract class RecyclerItemVideoListBinding extends ViewDataBinding {

    public final FrameLayout flVideoContainer;

    public final ImageView imgControlSound;

    public final RoundedImageView imgVideoAuthor;

    /**
     * Code that needs the player can reach it here without a findViewById lookup. The
     * implementation takes it from slot 2 of the mapped views.
     */
    public final CoverVideoPlayer listVideoPlayer;

    /**
     * rootContainer is the layout's top view, the same object as the binding's root.
     */
    public final ConstraintLayout rootContainer;

    public final TextView txtPlayCountAndUploadTime;

    public final TextView txtVideoTitle;

    /**
     * Arguments follow the field order, which differs from the slot order used by the
     * implementation, so a change here must be matched in its super call.
     */
    protected RecyclerItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoContainer, ImageView imgControlSound, RoundedImageView imgVideoAuthor, CoverVideoPlayer listVideoPlayer, ConstraintLayout rootContainer, TextView txtPlayCountAndUploadTime, TextView txtVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoContainer = flVideoContainer;
        this.imgControlSound = imgControlSound;
        this.imgVideoAuthor = imgVideoAuthor;
        this.listVideoPlayer = listVideoPlayer;
        this.rootContainer = rootContainer;
        this.txtPlayCountAndUploadTime = txtPlayCountAndUploadTime;
        this.txtVideoTitle = txtVideoTitle;
    }

    public static RecyclerItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the row to root; false only takes root's layout parameters, the
     * normal choice inside a RecyclerView adapter.
     */
    @Deprecated
    public static RecyclerItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_list, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root has no container layout parameters.
     */
    @Deprecated
    public static RecyclerItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_list, null, false, bindingComponent);
    }

    public static RecyclerItemVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from recycler_item_video_list, such as a recycled row, and
     * casts the result to this type.
     */
    @Deprecated
    public static RecyclerItemVideoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoListBinding)bind(bindingComponent, view, R.layout.recycler_item_video_list);
    }
}
