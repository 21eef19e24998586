/*
 * Declares the header binding for the sign-in list: three text views and three bindable values,
 * namely a sign-done marker, a spannable hint and a plain hint. Callers set the values through the
 * abstract setters. The subclass implements those setters to store the value and schedule a
 * rebind, while the getters here just return the stored field. The static factories inflate or
 * bind recycler_item_sign_head and forward DataBindingUtil's default component when none is given.
 */
package com.obravex.video.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class RecyclerItemSignHeadBinding extends ViewDataBinding {

    @Bindable
    protected Integer mTodayIsSign;

    @Bindable
    protected SpannableString mSignText;

    @Bindable
    protected String mSignTextSub;

    public final TextView txtSignBtn;

    public final TextView txtSignHint1;

    public final TextView txtSignHint2;

    protected RecyclerItemSignHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtSignBtn, TextView txtSignHint1, TextView txtSignHint2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSignBtn = txtSignBtn;
        this.txtSignHint1 = txtSignHint1;
        this.txtSignHint2 = txtSignHint2;
    }

    /**
     * Implementations must store the value and mark it dirty before asking for a rebind, or the
     * next binding pass would not refresh the button.
     */
    public abstract void setTodayIsSign(@Nullable Integer todayIsSign);

    /**
     * Returns the last value passed to the setter, or null before any call; it does not read
     * anything from the views.
     */
    @Nullable
    public Integer getTodayIsSign() {
        return mTodayIsSign;
    }

    public abstract void setSignText(@Nullable SpannableString SignText);

    @Nullable
    public SpannableString getSignText() {
        return mSignText;
    }

    public abstract void setSignTextSub(@Nullable String SignTextSub);

    @Nullable
    public String getSignTextSub() {
        return mSignTextSub;
    }

    public static RecyclerItemSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the header to root; false only borrows root's layout parameters.
     */
    @Deprecated
    public static RecyclerItemSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemSignHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_head, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemSignHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the root gets no container layout parameters.
     */
    @Deprecated
    public static RecyclerItemSignHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemSignHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_sign_head, null, false, bindingComponent);
    }

    public static RecyclerItemSignHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from recycler_item_sign_head and casts the result to this
     * type.
     */
    @Deprecated
    public static RecyclerItemSignHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemSignHeadBinding)bind(bindingComponent, view, R.layout.recycler_item_sign_head);
    }
}
