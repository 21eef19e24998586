/*
 * Gives typed access to the three views of the recycler_item_sign layout, an image, a day label
 * and a coin label. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Each factory that takes no binding component passes DataBindingUtil's default
 * component to its overload, and that overload casts what the data binding library returns to this
 * type.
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
import com.qr.common.widget.font.FontTextView;

public abstract class RecyclerItemSignBinding extends ViewDataBinding {

    public final ImageView imgSignComplete;

    public final TextView txtDays;

    public final FontTextView txtRewardCoins;

    /**
     * The views are already looked up when this runs, so each field is set once here and then
     * stays fixed for the life of the binding; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RecyclerItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSignComplete, TextView txtDays, FontTextView txtRewardCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSignComplete = imgSignComplete;
        this.txtDays = txtDays;
        this.txtRewardCoins = txtRewardCoins;
    }

    public static RecyclerItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, which suits a RecyclerView adapter because the list attaches rows itself.
     */
    @Deprecated
    public static RecyclerItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the returned root has no layout parameters taken
     * from a container.
     */
    @Deprecated
    public static RecyclerItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign, null, false, bindingComponent);
    }

    public static RecyclerItemSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from recycler_item_sign and casts the library's
     * result to this type.
     */
    @Deprecated
    public static RecyclerItemSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBinding)bind(bindingComponent, view, R.layout.recycler_item_sign);
    }
}
