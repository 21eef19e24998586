/*
 * Typed binding over R.layout.ad_ggk_native_xxl_facebook that exposes eight views of a large
 * native ad built on the Audience Network library. These are the NativeAdLayout wrapper, an inner
 * LinearLayout, and two library MediaView widgets, adImgAppLogo and adMedia. It also holds
 * headline and body text, a call-to-action button and the flLogoHorn frame. Every static factory
 * ends in ViewDataBinding with this layout id, and a concrete subclass supplies each field from
 * the mapped tree.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.qr.common.R;

/**
 * Binding for R.layout.ad_ggk_native_xxl_facebook. It is the Audience Network large native ad
 * template; its views are the ad parts the network fills by id.
 */
public abstract class AdGgkNativeXxlFacebookBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * This field is typed as the library's MediaView, while the field of the same name in the other
   * ad template is an ImageView. Code shared between the two templates therefore cannot treat
   * these fields alike.
   */
  @NonNull
  public final MediaView adImgAppLogo;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout adNativeRoot;

  @NonNull
  public final FrameLayout flLogoHorn;

  /**
   * Typed as the library's NativeAdLayout, so it can be handed directly to calls in that library
   * that expect this container type.
   */
  @NonNull
  public final NativeAdLayout nativeAd;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each view in this position,
   * matching the declared types.
   */
  protected AdGgkNativeXxlFacebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adBody, Button adCallToAction, TextView adHeadline,
      MediaView adImgAppLogo, MediaView adMedia, LinearLayout adNativeRoot, FrameLayout flLogoHorn,
      NativeAdLayout nativeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImgAppLogo = adImgAppLogo;
    this.adMedia = adMedia;
    this.adNativeRoot = adNativeRoot;
    this.flLogoHorn = flLogoHorn;
    this.nativeAd = nativeAd;
  }

  @NonNull
  public static AdGgkNativeXxlFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so its binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_ggk_native_xxl_facebook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdGgkNativeXxlFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdGgkNativeXxlFacebookBinding>inflateInternal(inflater, R.layout.ad_ggk_native_xxl_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static AdGgkNativeXxlFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given. The root's layout_ attributes apply only once the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_ggk_native_xxl_facebook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdGgkNativeXxlFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false is what the public no-parent overload relies on.
    return ViewDataBinding.<AdGgkNativeXxlFacebookBinding>inflateInternal(inflater, R.layout.ad_ggk_native_xxl_facebook, null, false, component);
  }

  public static AdGgkNativeXxlFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdGgkNativeXxlFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ad_ggk_native_xxl_facebook tree. The cast relies on
    // this layout id resolving to this binding class.
    return (AdGgkNativeXxlFacebookBinding)bind(component, view, R.layout.ad_ggk_native_xxl_facebook);
  }
}
