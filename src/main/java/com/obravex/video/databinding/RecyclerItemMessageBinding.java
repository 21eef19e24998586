/*
 * Inflates or binds the recycler_item_message layout and exposes seven of its views as final
 * fields: a rounded icon, an unread image, four text views for content, create time, look and
 * title, and a plain View named vSplit. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout and both bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() first and forward it, so each entry point uses the same
 * layout and returns the same type.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

/**
 * Kept abstract; the concrete subclass resolves the seven views from the layout and passes them up
 * through the protected constructor.
 */
public abstract class RecyclerItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgMessageIcon;

  @NonNull
  public final ImageView imgMessageUnread;

  @NonNull
  public final TextView txtMessageContent;

  @NonNull
  public final TextView txtMessageCreateTime;

  @NonNull
  public final TextView txtMessageLook;

  @NonNull
  public final TextView txtMessageTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View vSplit;

  /**
   * Parameter order after the local field count matches the field order; swapping two TextView
   * arguments would compile yet wire the wrong text views.
   */
  protected RecyclerItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgMessageIcon, ImageView imgMessageUnread, TextView txtMessageContent,
      TextView txtMessageCreateTime, TextView txtMessageLook, TextView txtMessageTitle, View vSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMessageIcon = imgMessageIcon;
    this.imgMessageUnread = imgMessageUnread;
    this.txtMessageContent = txtMessageContent;
    this.txtMessageCreateTime = txtMessageCreateTime;
    this.txtMessageLook = txtMessageLook;
    this.txtMessageTitle = txtMessageTitle;
    this.vSplit = vSplit;
  }

  @NonNull
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favor of the three-argument form, which passes the default component and
   * reaches the same inflateInternal call.
   */
  @NonNull
  @Deprecated
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemMessageBinding>inflateInternal(inflater, R.layout.recycler_item_message, null, false, component);
  }

  /**
   * Works on a view that is already inflated, for example a view found inside a larger hierarchy,
   * instead of inflating a new one.
   */
  public static RecyclerItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemMessageBinding)bind(component, view, R.layout.recycler_item_message);
  }
}
