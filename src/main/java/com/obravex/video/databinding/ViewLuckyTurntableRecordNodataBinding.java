/*
 * Wraps the view_lucky_turntable_record_nodata layout and exposes its single text view as
 * txtEmpty. Callers get an instance through the static inflate or bind overloads. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, and those call ViewDataBinding to inflate the layout or map an already inflated view.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public abstract class ViewLuckyTurntableRecordNodataBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEmpty;

  protected ViewLuckyTurntableRecordNodataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ViewLuckyTurntableRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLuckyTurntableRecordNodataBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_record_nodata, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLuckyTurntableRecordNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyTurntableRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and has
    // no parent layout params until the caller adds it to a container.
    return ViewDataBinding.<ViewLuckyTurntableRecordNodataBinding>inflateInternal(inflater, R.layout.view_lucky_turntable_record_nodata, null, false, component);
  }

  public static ViewLuckyTurntableRecordNodataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyTurntableRecordNodataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this layout id; ViewDataBinding.bind
    // returns the base binding type, hence the cast.
    return (ViewLuckyTurntableRecordNodataBinding)bind(component, view, R.layout.view_lucky_turntable_record_nodata);
  }
}
