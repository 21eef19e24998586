/*
 * Gives typed access to the refresh container and list of the user total-record layout. Static
 * factories inflate that layout or bind to an existing view. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.fragment_user_total_record to ViewDataBinding, which builds the concrete subclass
 * that fills both fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_user_total_record.
 */
public abstract class FragmentUserTotalRecordBinding extends ViewDataBinding {
  /**
   * Refresh container. The concrete subclass takes it from slot 0, the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Record list. The concrete subclass takes it from slot 1 through the rv_record_total_coin id.
   */
  @NonNull
  public final RecyclerView rvRecordTotalCoin;

  /**
   * The concrete subclass passes 0 for _localFieldCount, so no observable field is tracked.
   */
  protected FragmentUserTotalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvRecordTotalCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecordTotalCoin = rvRecordTotalCoin;
  }

  @NonNull
  public static FragmentUserTotalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as its default when this runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_total_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserTotalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so it must stay paired with this return
    // type.
    return ViewDataBinding.<FragmentUserTotalRecordBinding>inflateInternal(inflater, R.layout.fragment_user_total_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserTotalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_total_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserTotalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentUserTotalRecordBinding>inflateInternal(inflater, R.layout.fragment_user_total_record, null, false, component);
  }

  public static FragmentUserTotalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserTotalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from fragment_user_total_record, because the layout id drives which
    // binding is returned.
    return (FragmentUserTotalRecordBinding)bind(component, view, R.layout.fragment_user_total_record);
  }
}
