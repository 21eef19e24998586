/*
 * Gives typed access to the views of the recycler_item_dialog_help_record row: a RoundedImageView
 * from the makeramen library, three text views and a plain View. It also provides static factories
 * that inflate that row or bind to an existing instance of it. The inflate and bind overloads
 * resolve to ViewDataBinding calls keyed by R.layout.recycler_item_dialog_help_record. Overloads
 * without a component fall back to DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor, and the fields are fixed after that.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;

public abstract class RecyclerItemDialogHelpRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtHelpCount;

  @NonNull
  public final TextView txtHelpTime;

  @NonNull
  public final TextView txtNickName;

  /**
   * Held as a plain View rather than a widget subtype, so only View methods such as visibility or
   * background apply to it.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * The argument order must line up with the subclass's lookup of each id. Swapping two TextViews
   * would compile but wire the wrong view to each field.
   */
  protected RecyclerItemDialogHelpRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, TextView txtHelpCount, TextView txtHelpTime,
      TextView txtNickName, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtHelpCount = txtHelpCount;
    this.txtHelpTime = txtHelpTime;
    this.txtNickName = txtNickName;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static RecyclerItemDialogHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list as root with false to get matching layout parameters while leaving attachment
    // to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared by every factory in the class.
    return ViewDataBinding.<RecyclerItemDialogHelpRecordBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_help_record, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemDialogHelpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogHelpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row root gets no parent-derived layout parameters.
    return ViewDataBinding.<RecyclerItemDialogHelpRecordBinding>inflateInternal(inflater, R.layout.recycler_item_dialog_help_record, null, false, component);
  }

  @NonNull
  public static RecyclerItemDialogHelpRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDialogHelpRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from recycler_item_dialog_help_record; the cast narrows the
    // general binding to this type.
    return (RecyclerItemDialogHelpRecordBinding)bind(component, view, R.layout.recycler_item_dialog_help_record);
  }
}
