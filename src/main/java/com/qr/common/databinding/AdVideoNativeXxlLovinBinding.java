/*
 * Gives typed access to the five views of ad_video_native_xxl_lovin: body, call to action,
 * headline, logo and a media container. Unlike the csj and Mintegral templates it has no poster or
 * app-icon view. The static inflate and bind factories hand the layout id to the data binding
 * library, which builds the concrete subclass; that subclass passes the located views to the
 * protected constructor. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated one.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.common.R;

/**
 * Binding for R.layout.ad_video_native_xxl_lovin. It is the AppLovin MAX large native ad template;
 * its views are the ad parts the network fills by id.
 */
public abstract class AdVideoNativeXxlLovinBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * This is the only image field in this template; there is no app-icon view.
   */
  @NonNull
  public final ImageView adImgLogo;

  /**
   * A plain FrameLayout that serves as a container for the media.
   */
  @NonNull
  public final FrameLayout adMedia;

  /**
   * The subclass selects these five views from its slot array by index; they are stored once in
   * final fields.
   */
  protected AdVideoNativeXxlLovinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody, Button adCallToAction, TextView adHeadline, ImageView adImgLogo,
      FrameLayout adMedia) {
    // The concrete subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImgLogo = adImgLogo;
    this.adMedia = adMedia;
  }

  @NonNull
  public static AdVideoNativeXxlLovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_video_native_xxl_lovin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdVideoNativeXxlLovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise a non-null root only supplies layout
    // params.
    return ViewDataBinding.<AdVideoNativeXxlLovinBinding>inflateInternal(inflater, R.layout.ad_video_native_xxl_lovin, root, attachToRoot, component);
  }

  @NonNull
  public static AdVideoNativeXxlLovinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_video_native_xxl_lovin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdVideoNativeXxlLovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no container layout params.
    return ViewDataBinding.<AdVideoNativeXxlLovinBinding>inflateInternal(inflater, R.layout.ad_video_native_xxl_lovin, null, false, component);
  }

  public static AdVideoNativeXxlLovinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdVideoNativeXxlLovinBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view of this layout; the cast narrows the base return
    // type.
    return (AdVideoNativeXxlLovinBinding)bind(component, view, R.layout.ad_video_native_xxl_lovin);
  }
}
