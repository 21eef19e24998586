/*
 * Inflates or binds the recycler_item_language_switch layout and exposes its check image and
 * language text as final fields on a ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload ends in
 * ViewDataBinding.bind with it. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one.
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

/**
 * Abstract, so a concrete subclass finds the views in the inflated layout and hands them to the
 * protected constructor; callers get an instance only through the static factories.
 */
public abstract class RecyclerItemLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLanguageCheck;

  @NonNull
  public final TextView txtLanguage;

  /**
   * The component and local field count go straight to ViewDataBinding, which sizes its tracking
   * of observed fields from the count; both views must be non-null to keep the field annotations
   * true.
   */
  protected RecyclerItemLanguageSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLanguageCheck, TextView txtLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLanguageCheck = imgLanguageCheck;
    this.txtLanguage = txtLanguage;
  }

  /**
   * Give the parent with attachToRoot false when the caller adds the view itself, as a
   * RecyclerView adapter does; the parent then only supplies layout params.
   */
  @NonNull
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLanguageSwitchBinding>inflateInternal(inflater, R.layout.recycler_item_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemLanguageSwitchBinding>inflateInternal(inflater, R.layout.recycler_item_language_switch, null, false, component);
  }

  public static RecyclerItemLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemLanguageSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerItemLanguageSwitchBinding)bind(component, view, R.layout.recycler_item_language_switch);
  }
}
