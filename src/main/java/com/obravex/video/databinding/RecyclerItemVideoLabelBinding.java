/*
 * Gives typed access to the label image and name text of the recycler_item_video_label layout. Its
 * static factories either inflate that layout or wrap an existing view, and each one returns the
 * data binding library's result cast to this type. The variants that take no component supply
 * DataBindingUtil's default one.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemVideoLabelBinding extends ViewDataBinding {

    public final ImageView imgLabel;

    public final TextView txtName;

    /**
     * Both view fields are final: they are fixed to the views found at inflation and reused for as
     * long as the row is recycled.
     */
    protected RecyclerItemVideoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLabel, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLabel = imgLabel;
        this.txtName = txtName;
    }

    public static RecyclerItemVideoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot false with a non-null root is the adapter case: layout parameters come from
     * root, but the list adds the view itself.
     */
    @Deprecated
    public static RecyclerItemVideoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_label, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemVideoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root has no container layout parameters.
     */
    @Deprecated
    public static RecyclerItemVideoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_video_label, null, false, bindingComponent);
    }

    public static RecyclerItemVideoLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from recycler_item_video_label; the result is cast to this
     * type.
     */
    @Deprecated
    public static RecyclerItemVideoLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemVideoLabelBinding)bind(bindingComponent, view, R.layout.recycler_item_video_label);
    }
}
