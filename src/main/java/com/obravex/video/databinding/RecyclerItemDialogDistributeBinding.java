/*
 * Binds the row layout recycler_item_dialog_distribute, exposing a CountdownView from the
 * cn.iwgang countdown library between two text views. The static inflate overloads create the row
 * from R.layout.recycler_item_dialog_distribute, while bind wraps a row that was already inflated.
 * The overloads without a component argument delegate with DataBindingUtil's default component.
 * The concrete Impl subclass resolves the three views by id and passes them to the protected
 * constructor.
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

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;

public abstract class RecyclerItemDialogDistributeBinding extends ViewDataBinding {
  /**
   * Typed as the library's CountdownView, so callers can use its own API directly without a cast.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView txtLeft1;

  @NonNull
  public final TextView txtRight1;

  /**
   * The views are stored as given and never re-resolved, so they must come from the tree rooted at
   * _root.
   */
  protected RecyclerItemDialogDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, TextView txtLeft1, TextView txtRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.txtLeft1 = txtLeft1;
    this.txtRight1 = txtRight1;
  }

  @NonNull
  public static RecyclerItemDialogDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used to build layout parameters for the row's root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths share this layout id; renaming the layout means updating each call
    // together.
    return ViewDataBinding.<RecyclerItemDialogDistributeBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemDialogDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without parent-derived layout parameters.
    return ViewDataBinding.<RecyclerItemDialogDistributeBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_distribute, null, false, component);
  }

  @NonNull
  public static RecyclerItemDialogDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogDistributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a recycler_item_dialog_distribute root, or the cast to this type does not
    // hold.
    return (RecyclerItemDialogDistributeBinding)bind(component, view, R.layout.recycler_item_dialog_distribute);
  }
}
