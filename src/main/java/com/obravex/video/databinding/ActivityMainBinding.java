/*
 * Abstract data-binding class for the main layout: it exposes eleven views and one variable, a
 * MainViewModel. The concrete subclass passes the mapped views to the protected constructor, which
 * stores each in a final field, and it must implement setMainViewModel. getMainViewModel returns
 * the protected field that the subclass sets. The static inflate and bind overloads fill in the
 * default component when none is given and pass R.layout.activity_main to the ViewDataBinding
 * internals.
 */
package com.obravex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;
import com.obravex.video.module.MainViewModel;
import com.obravex.video.module.actives.coinBubble.CoinBubbleView;
import com.obravex.video.view.CheckableFrameLayout;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView imgBtnWalletNum;

  @NonNull
  public final View line;

  /**
   * radMy, radVideo and radWallet share one type; this class only stores them and attaches no
   * listener or check state.
   */
  @NonNull
  public final CheckableFrameLayout radMy;

  @NonNull
  public final CheckableFrameLayout radVideo;

  @NonNull
  public final CheckableFrameLayout radWallet;

  @NonNull
  public final TextView rbMy;

  @NonNull
  public final TextView rbVideo;

  @NonNull
  public final TextView rbWallet;

  @NonNull
  public final LinearLayout rgTab;

  @NonNull
  public final CoinBubbleView viewCoinBubble;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass that swaps two
   * arguments of the same type, such as the three CheckableFrameLayout slots, stores them under
   * the wrong names without any cast error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView imgBtnWalletNum, View line,
      CheckableFrameLayout radMy, CheckableFrameLayout radVideo, CheckableFrameLayout radWallet,
      TextView rbMy, TextView rbVideo, TextView rbWallet, LinearLayout rgTab,
      CoinBubbleView viewCoinBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imgBtnWalletNum = imgBtnWalletNum;
    this.line = line;
    this.radMy = radMy;
    this.radVideo = radVideo;
    this.radWallet = radWallet;
    this.rbMy = rbMy;
    this.rbVideo = rbVideo;
    this.rbWallet = rbWallet;
    this.rgTab = rgTab;
    this.viewCoinBubble = viewCoinBubble;
  }

  /**
   * Abstract because storing the model and scheduling the rebind that shows it belong to the
   * concrete binding.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Null before any model is set, or after it is set to null.
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's own layout parameters from the XML are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout and returns its binding under the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to make for the view; the cast assumes it is of
    // this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
