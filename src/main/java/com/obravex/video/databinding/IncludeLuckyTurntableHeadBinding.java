/*
 * Exposes the four views of the lucky turntable head layout as final fields: avatar, coins text,
 * the NumberAnimTextView for the number, and nickname. Static factories inflate the layout or bind
 * an existing view. The short inflate and bind forms add DataBindingUtil's default component and
 * delegate to the forms that take a component, and those call ViewDataBinding with this layout's
 * id.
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
import com.obravex.video.view.NumberAnimTextView;

/**
 * Binding for R.layout.include_lucky_turntable_head.
 */
public abstract class IncludeLuckyTurntableHeadBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView txtLuckyTurntableCoins;

  /**
   * Typed as NumberAnimTextView rather than TextView, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final NumberAnimTextView txtLuckyTurntableNumber;

  @NonNull
  public final TextView txtNickName;

  /**
   * The four views arrive in this order from the concrete binding's constructor, along with a
   * local field count of 0.
   */
  protected IncludeLuckyTurntableHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, TextView txtLuckyTurntableCoins,
      NumberAnimTextView txtLuckyTurntableNumber, TextView txtNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.txtLuckyTurntableCoins = txtLuckyTurntableCoins;
    this.txtLuckyTurntableNumber = txtLuckyTurntableNumber;
    this.txtNickName = txtNickName;
  }

  @NonNull
  public static IncludeLuckyTurntableHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and returns the binding created for it. The root is
    // attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<IncludeLuckyTurntableHeadBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLuckyTurntableHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_lucky_turntable_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeLuckyTurntableHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<IncludeLuckyTurntableHeadBinding>inflateInternal(inflater, R.layout.include_lucky_turntable_head, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static IncludeLuckyTurntableHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeLuckyTurntableHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind creates for the given view.
    return (IncludeLuckyTurntableHeadBinding)bind(component, view, R.layout.include_lucky_turntable_head);
  }
}
