/*
 * Exposes the views of the included mine-item layout, seven linear layouts plus a text view and a
 * plain View, and holds one bindable value, the click handler. The setter is abstract and the
 * getter returns the stored field, so the concrete subclass decides how the handler reaches the
 * rows. FragmentMineBinding holds an instance of this class in its items field and has its own
 * ItemClickHandler field, so each binding carries a separate handler value. Inflation and bind
 * follow the same overload chain as the other bindings, with R.layout.include_fragment_mine_item.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.mine.MineFragment.ItemClickHandler;

/**
 * Binding for R.layout.include_fragment_mine_item, the menu rows of the mine screen. Every row
 * sends its clicks to itemClick.handlerItemClick, which tells the rows apart by id.
 */
public abstract class IncludeFragmentMineItemBinding extends ViewDataBinding {
  /**
   * Row container, one of the seven LinearLayout rows this binding exposes.
   */
  @NonNull
  public final LinearLayout llCopyId;

  @NonNull
  public final LinearLayout llExchangeAd;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTest;

  /**
   * Text view, the only text field in this binding.
   */
  @NonNull
  public final TextView txtUid;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLineCopyId;

  @Bindable
  protected ItemClickHandler mItemClick;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass its views in exactly this
   * sequence.
   */
  protected IncludeFragmentMineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCopyId, LinearLayout llExchangeAd, LinearLayout llHelp,
      LinearLayout llInvite, LinearLayout llInviteCode, LinearLayout llSetting, LinearLayout llTest,
      TextView txtUid, View viewLineCopyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopyId = llCopyId;
    this.llExchangeAd = llExchangeAd;
    this.llHelp = llHelp;
    this.llInvite = llInvite;
    this.llInviteCode = llInviteCode;
    this.llSetting = llSetting;
    this.llTest = llTest;
    this.txtUid = txtUid;
    this.viewLineCopyId = viewLineCopyId;
  }

  /**
   * Abstract, so the concrete binding stores the handler and triggers any rebind. Setting it on
   * the outer mine binding does not by itself change this field.
   */
  public abstract void setItemClick(@Nullable ItemClickHandler itemClick);

  @Nullable
  public ItemClickHandler getItemClick() {
    // Returns the stored handler, or null before one is set.
    return mItemClick;
  }

  @NonNull
  public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_fragment_mine_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this binding type for the generic result to be valid.
    return ViewDataBinding.<IncludeFragmentMineItemBinding>inflateInternal(inflater, R.layout.include_fragment_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_fragment_mine_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<IncludeFragmentMineItemBinding>inflateInternal(inflater, R.layout.include_fragment_mine_item, null, false, component);
  }

  public static IncludeFragmentMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeFragmentMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_fragment_mine_item, because the id selects the binding
    // class.
    return (IncludeFragmentMineItemBinding)bind(component, view, R.layout.include_fragment_mine_item);
  }
}
