/*
 * Gives typed access to the single coin text view of the recycler_item_sign_bubble layout, through
 * static factories that inflate the layout or wrap an existing view. The overloads without a
 * binding component pass DataBindingUtil's default component on, and the overloads with one ask
 * ViewDataBinding for a binding and cast it to this type.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemSignBubbleBinding extends ViewDataBinding {

    public final TextView txtExtraRewardCoins;

    /**
     * txtExtraRewardCoins is assigned once from the view found during inflation and cannot be
     * replaced later.
     */
    protected RecyclerItemSignBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtExtraRewardCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtExtraRewardCoins = txtExtraRewardCoins;
    }

    public static RecyclerItemSignBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing root with attachToRoot false gives the row correct layout parameters without adding
     * it, which is the usual call from an adapter's view-holder creation.
     */
    @Deprecated
    public static RecyclerItemSignBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_bubble, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemSignBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root gets no container layout parameters.
     */
    @Deprecated
    public static RecyclerItemSignBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_bubble, null, false, bindingComponent);
    }

    public static RecyclerItemSignBubbleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use on a view inflated from recycler_item_sign_bubble by other means, for example a recycled
     * item view.
     */
    @Deprecated
    public static RecyclerItemSignBubbleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemSignBubbleBinding)bind(bindingComponent, view, R.layout.recycler_item_sign_bubble);
    }
}
