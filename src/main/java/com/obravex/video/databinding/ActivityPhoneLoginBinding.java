/*
 * Abstract binding for the phone login layout. It exposes six id-bearing views (an ImageView, an
 * EditText, a LinearLayout, two TextViews and a plain View) and holds a bindable
 * PhoneLoginViewModel. A concrete subclass implements setViewmodel, and getViewmodel reads back
 * the stored model. The static inflate and bind overloads produce the binding for
 * R.layout.activity_phone_login, and those without a component use DataBindingUtil's default.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.user.PhoneLoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout loginTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final View viewTb;

  @Bindable
  protected PhoneLoginViewModel mViewmodel;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText editPhone, LinearLayout loginTitle, TextView tvNotice,
      TextView txtAgreement, View viewTb) {
    // The local field count is the number of observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editPhone = editPhone;
    this.loginTitle = loginTitle;
    this.tvNotice = tvNotice;
    this.txtAgreement = txtAgreement;
    this.viewTb = viewTb;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setViewmodel(@Nullable PhoneLoginViewModel viewmodel);

  @Nullable
  public PhoneLoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and builds its binding with the given component, which
    // may be null.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout so that the lookup by layout id finds the right
    // binding.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
