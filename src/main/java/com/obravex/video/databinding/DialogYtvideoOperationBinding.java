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

import com.obravex.video.R;

/**
 * Generated class extending {@link androidx.databinding.ViewDataBinding} for the layout {@code dialog_ytvideo_operation.xml}.
 */
public abstract class DialogYtvideoOperationBinding extends ViewDataBinding {
  /**
   * The close button image view.
   */
  @NonNull
  public final ImageView imgDialogClose;

  /**
   * The dislike text view.
   */
  @NonNull
  public final TextView txtVideoDislike;

  /**
   * The like text view.
   */
  @NonNull
  public final TextView txtVideoLike;

  /**
   * The share action text view.
   */
  @NonNull
  public final TextView txtVideoShare;

  /**
   * This constructor is protected to explicitly prevent instantiation from outside
   *
   * @param bindingComponent The bindingComponent from data binding
   * @param root The root element of the layout
   * @param localFieldCount A count of the local fields in the layout
   * @param imgDialogClose The close button image view.
   * @param txtVideoDislike The dislike text view.
   * @param txtVideoLike The like text view.
   * @param txtVideoShare The share action text view.
   */
  protected DialogYtvideoOperationBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imgDialogClose, TextView txtVideoDislike, TextView txtVideoLike,
      TextView txtVideoShare) {
    // Must precede the assignments. localFieldCount sizes the base class table of observed fields.
    super(bindingComponent, root, localFieldCount);
    // The views are final and set once. Repeated inflation yields a separate binding holding
    // different view instances.
    this.imgDialogClose = imgDialogClose;
    this.txtVideoDislike = txtVideoDislike;
    this.txtVideoLike = txtVideoLike;
    this.txtVideoShare = txtVideoShare;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   */
  @NonNull
  public static DialogYtvideoOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null until DataBindingUtil.setDefaultComponent
    // registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param root The parent view to attach to. Can be null.
   * @param attachToRoot Whether to attach the inflated layout to the parent view.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogYtvideoOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated root view, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogYtvideoOperationBinding>inflateInternal(inflater, R.layout.dialog_ytvideo_operation, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   */
  @NonNull
  public static DialogYtvideoOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the root view's XML width and height are not
    // applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater to use for inflating.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogYtvideoOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean nothing is attached. The caller must add the returned root to a
    // dialog or parent.
    return ViewDataBinding.<DialogYtvideoOperationBinding>inflateInternal(inflater, R.layout.dialog_ytvideo_operation, null, false, component);
  }

  /**
   * Binds and returns a new instance of {@code dialog_ytvideo_operation.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   */
  @NonNull
  public static DialogYtvideoOperationBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads, so inflated and bound instances
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds and returns a new instance of {@code dialog_ytvideo_operation.xml} layout's binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent to use.
   * @return The fully bound DialogYtvideoOperationBinding instance.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogYtvideoOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of dialog_ytvideo_operation. The cast assumes the lookup for that
    // layout id gives this class.
    return (DialogYtvideoOperationBinding)bind(component, view, R.layout.dialog_ytvideo_operation);
  }
}
