/*
 * Wraps the view_book_float_invite layout and exposes its SVGA animation view as the single field
 * svg1, which is set once in the protected constructor. The static inflate overloads supply
 * DataBindingUtil's default component when none is given and then inflate the layout through
 * inflateInternal. The bind methods attach a binding to a view already made from that layout.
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
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ViewBookFloatInviteBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svg1;

  protected ViewBookFloatInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svg1 = svg1;
  }

  @NonNull
  public static ViewBookFloatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. attachToRoot decides whether the view is added to root or
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookFloatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookFloatInviteBinding>inflateInternal(inflater, R.layout.view_book_float_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBookFloatInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookFloatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned view has no container layout parameters until
    // the caller adds it.
    return ViewDataBinding.<ViewBookFloatInviteBinding>inflateInternal(inflater, R.layout.view_book_float_invite, null, false, component);
  }

  public static ViewBookFloatInviteBinding bind(@NonNull View view) {
    // The view must already have been inflated from view_book_float_invite.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookFloatInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this layout id.
    return (ViewBookFloatInviteBinding)bind(component, view, R.layout.view_book_float_invite);
  }
}
