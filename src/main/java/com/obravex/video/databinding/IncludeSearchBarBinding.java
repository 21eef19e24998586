/*
 * Exposes the search bar layout's clear button (ImageView) and text field (EditText) as final
 * fields, and provides static factories that inflate that layout or bind an existing view to it.
 * The overloads without a component supply DataBindingUtil's default component. The overloads with
 * a component call ViewDataBinding with this layout's id.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

/**
 * Binding for R.layout.include_search_bar.
 */
public abstract class IncludeSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBarClear;

  @NonNull
  public final EditText searchBarEdit;

  /**
   * Receives the clear button first and the text field second, along with the local field count,
   * which the concrete binding sets to 0.
   */
  protected IncludeSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBarClear, EditText searchBarEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarClear = searchBarClear;
    this.searchBarEdit = searchBarEdit;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is added to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_search_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no parent layout parameters.
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, null, false, component);
  }

  public static IncludeSearchBarBinding bind(@NonNull View view) {
    // Binds a view that already comes from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view.
    return (IncludeSearchBarBinding)bind(component, view, R.layout.include_search_bar);
  }
}
