/*
 * Gives typed access to the six id'd views of the large native ad layout built on the ad SDK's own
 * views. Its media slot is an MBMediaView and its logo is an MBAdChoice. Static inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout, and bind overloads reach the base bind
 * with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor sets the final view fields once, from
 * views a subclass has already looked up.
 */
package com.qr.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.widget.MBAdChoice;
import com.qr.common.R;

/**
 * Binding for R.layout.ad_reader_native_xxl_mintegral. It is the Mintegral large native ad
 * template; its views are the ad parts the network fills by id.
 */
public abstract class AdReaderNativeXxlMintegralBinding extends ViewDataBinding {
  /**
   * Each type must match the layout's view class, because the subclass casts found views straight
   * into these fields.
   */
  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as the SDK's MBMediaView rather than a generic container, unlike imgPoster, which is a
   * plain ImageView.
   */
  @NonNull
  public final MBMediaView adMedia;

  /**
   * Typed as the SDK's MBAdChoice, not as an ImageView.
   */
  @NonNull
  public final MBAdChoice imgLogoHorn;

  @NonNull
  public final ImageView imgPoster;

  protected AdReaderNativeXxlMintegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adBody, Button adCallToAction, TextView adHeadline,
      MBMediaView adMedia, MBAdChoice imgLogoHorn, ImageView imgPoster) {
    // The local field count sizes the base observer table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.imgLogoHorn = imgLogoHorn;
    this.imgPoster = imgPoster;
  }

  @NonNull
  public static AdReaderNativeXxlMintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_reader_native_xxl_mintegral, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdReaderNativeXxlMintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, it becomes the parent.
    return ViewDataBinding.<AdReaderNativeXxlMintegralBinding>inflateInternal(inflater, R.layout.ad_reader_native_xxl_mintegral, root, attachToRoot, component);
  }

  @NonNull
  public static AdReaderNativeXxlMintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_reader_native_xxl_mintegral, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdReaderNativeXxlMintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdReaderNativeXxlMintegralBinding>inflateInternal(inflater, R.layout.ad_reader_native_xxl_mintegral, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AdReaderNativeXxlMintegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdReaderNativeXxlMintegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for this layout's root, since the base bind selects the class by
    // layout id.
    return (AdReaderNativeXxlMintegralBinding)bind(component, view, R.layout.ad_reader_native_xxl_mintegral);
  }
}
