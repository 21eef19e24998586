/*
 * Declares the settings layout's two views found by id and the three bindable values the layout
 * reads: appLanguage, cacheText and isGuess. The getters return the stored fields directly, while
 * the setters are left to the subclass, which records the value, marks it dirty and schedules a
 * rebind. The static inflate and bind overloads either take a component or fill in the default
 * one, and all of them end in ViewDataBinding.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;

/**
 * Binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by setAppLanguage in the subclass and read when the next pass runs.
   */
  @Bindable
  protected String mAppLanguage;

  @Bindable
  protected String mCacheText;

  /**
   * Stays false until setIsGuess is called.
   */
  @Bindable
  protected boolean mIsGuess;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccount = llAccount;
    this.recyclerView = recyclerView;
  }

  /**
   * Storing the field alone does not refresh the view; the subclass also sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setAppLanguage(@Nullable String appLanguage);

  @Nullable
  public String getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setCacheText(@Nullable String cacheText);

  @Nullable
  public String getCacheText() {
    return mCacheText;
  }

  public abstract void setIsGuess(boolean isGuess);

  /**
   * Returns the last value set, or false if none was set.
   */
  public boolean getIsGuess() {
    return mIsGuess;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
