/*
 * Gives typed access to the views of the activity_test layout and holds one bindable TestActivity
 * value. It also offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_test, and every bind overload ends in
 * ViewDataBinding.bind for a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views,
 * passes them to the constructor and implements setContext.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.test.TestActivity;

/**
 * Binding for R.layout.activity_test.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitchVideoSource;

  @NonNull
  public final Button deviceAaid;

  @NonNull
  public final Button deviceAd;

  @NonNull
  public final Button deviceId;

  @NonNull
  public final Button deviceTestgoogle;

  @NonNull
  public final EditText etUid;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final Button language;

  @NonNull
  public final Button timezone;

  @NonNull
  public final TextView txtPushToken;

  @NonNull
  public final Button uid;

  @NonNull
  public final Button userLayey;

  @Bindable
  protected TestActivity mContext;

  /**
   * Views are matched to fields by position only, so swapping two arguments of the same type, such
   * as two of the Buttons, would wire the wrong view to a field without any error;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitchVideoSource, Button deviceAaid, Button deviceAd, Button deviceId,
      Button deviceTestgoogle, EditText etUid, EditText etUrl, FrameLayout flAd, Button language,
      Button timezone, TextView txtPushToken, Button uid, Button userLayey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitchVideoSource = cbSwitchVideoSource;
    this.deviceAaid = deviceAaid;
    this.deviceAd = deviceAd;
    this.deviceId = deviceId;
    this.deviceTestgoogle = deviceTestgoogle;
    this.etUid = etUid;
    this.etUrl = etUrl;
    this.flAd = flAd;
    this.language = language;
    this.timezone = timezone;
    this.txtPushToken = txtPushToken;
    this.uid = uid;
    this.userLayey = userLayey;
  }

  /**
   * Abstract: storing the value in mContext and any rebind it triggers belong to the concrete
   * subclass; null is accepted.
   */
  public abstract void setContext(@Nullable TestActivity context);

  @Nullable
  public TestActivity getContext() {
    // Stays null until a subclass has stored a value.
    return mContext;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then uses the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload it calls inflates with a null root and attachToRoot false, so
    // LayoutInflater applies no parent layout params to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_test; the cast in the overload it calls assumes
    // the binding found is for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
