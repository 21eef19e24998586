/*
 * Gives typed access to the RecyclerView of the activity_language_switch layout through one final
 * field set by the constructor. No bindable variables are declared, so the binding only does
 * lookup, and the caller sets the adapter and data. The overloads without a component forward
 * DataBindingUtil's default component to those that take one, which give
 * R.layout.activity_language_switch to ViewDataBinding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

public abstract class ActivityLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguageSwitch;

  /**
   * The RecyclerView is passed in already found, and because the field is final it cannot be
   * swapped later.
   */
  protected ActivityLanguageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguageSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguageSwitch = rvLanguageSwitch;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_language_switch, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and then builds the binding for its root, so root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_language_switch, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, null, false, component);
  }

  public static ActivityLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLanguageSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_language_switch, since bind chooses the
    // binding class by that layout id.
    return (ActivityLanguageSwitchBinding)bind(component, view, R.layout.activity_language_switch);
  }
}
