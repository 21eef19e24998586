/*
 * Wraps the recycler_item_sign_footer layout in a binding type that exposes no child views and
 * declares no bindable variables, so callers use it only to inflate the footer or reach its root.
 * As in the sibling bindings, the factories without a component forward DataBindingUtil's default
 * component to the overloads that cast the library's result.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemSignFooterBinding extends ViewDataBinding {

    /**
     * There are no view fields to fill, so construction only hands the root and counts to
     * ViewDataBinding.
     */
    protected RecyclerItemSignFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RecyclerItemSignFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the footer to root at once; false only borrows root's layout
     * parameters.
     */
    @Deprecated
    public static RecyclerItemSignFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemSignFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_footer, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemSignFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The footer is inflated without a parent, so its root has no container layout parameters.
     */
    @Deprecated
    public static RecyclerItemSignFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemSignFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_footer, null, false, bindingComponent);
    }

    public static RecyclerItemSignFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing footer view and casts the result to this type.
     */
    @Deprecated
    public static RecyclerItemSignFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemSignFooterBinding)bind(bindingComponent, view, R.layout.recycler_item_sign_footer);
    }
}
