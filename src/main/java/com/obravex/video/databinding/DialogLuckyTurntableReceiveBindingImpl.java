/*
 * Drives the lucky-turntable receive dialog from one Boolean, isCompleteShow, by switching which
 * views are visible and which label the receive button shows. Setting the variable, through
 * setIsCompleteShow or setVariable with id 6, stores it, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags under the
 * lock and, if either bit is set, recomputes every visibility and the button text from the current
 * value. mDirtyFlags is the state shared between the setters and the binding pass, and each method
 * touches it only inside synchronized(this).
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;
import com.obravex.video.module.actives.view.ZoomTextView;
import com.obravex.video.viewBindAdapter.TextViewAttrAdapter;
import com.qr.common.widget.font.FontTextView;

public class DialogLuckyTurntableReceiveBindingImpl extends DialogLuckyTurntableReceiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the two views reached only by id, txt_hint and txt_coin, to slots 7 and 8 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_hint, 7);
    sViewsWithIds.put(R.id.txt_coin, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final View mboundView4;

  public DialogLuckyTurntableReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Collects nine views into an array indexed 0 to 8; the count has to cover slot 8, the
      // highest one used by sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogLuckyTurntableReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order: 2 countdown, 8 coin text, 7 hint, 6 not-receive button, 5 receive button.
      // There are no observable local fields, so the count is 0.
      super(bindingComponent, root, 0
      , (CountdownView) bindings[2]
      , (FontTextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (ZoomTextView) bindings[5]
      );
    // Clears the tag on each view that holds a binding expression once it is stored; txtHint and
    // txtCoin, found by id, keep theirs.
    this.countdownView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.txtNotReceiveBtn.setTag(null);
    this.txtReceiveBtn.setTag(null);
    // Tags the root with this binding so later lookups of the root view return it.
    setRootTag(root);
    // Forces a full first pass, so the views are set even if isCompleteShow is never assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending 0x1 with 0x2; either bit alone passes the
        // 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is isCompleteShow; any other id returns false and changes nothing. A non-Boolean value
    // throws ClassCastException at the cast.
    if (6 == variableId) {
      setIsCompleteShow((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsCompleteShow(@Nullable Boolean IsCompleteShow) {
    this.mIsCompleteShow = IsCompleteShow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 6, then requests a rebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter that runs during this pass sets its bit again and
      // leads to another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    Boolean isCompleteShow = mIsCompleteShow;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow = false;
    int isCompleteShowViewGONEViewVISIBLE = 0;
    int isCompleteShowViewVISIBLEViewGONE = 0;
    String isCompleteShowRootTxtReceiveBtnAndroidStringLuckyTurntableDialogNextBtnTextRootTxtReceiveBtnAndroidStringCommonOk = null;

    // Either bit 0x1 (variable set) or bit 0x2 (invalidateAll) qualifies. A null isCompleteShow
    // unboxes to false.
    if ((dirtyFlags & 0x3L) != 0) {

                    // read isCompleteShow
                    androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow = ViewDataBinding.safeUnbox(isCompleteShow);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                    // read isCompleteShow ? View.VISIBLE : View.GONE
                    isCompleteShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow) ? (View.VISIBLE) : (View.GONE));
                    // read isCompleteShow ? View.GONE : View.VISIBLE
                    isCompleteShowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow) ? (View.GONE) : (View.VISIBLE));

            // read isCompleteShow ? @string/lucky_turntable_dialog_next_btn_text : @string/common_ok
            isCompleteShowRootTxtReceiveBtnAndroidStringLuckyTurntableDialogNextBtnTextRootTxtReceiveBtnAndroidStringCommonOk = txtReceiveBtn.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxIsCompleteShow) ? (R.string.lucky_turntable_dialog_next_btn_text) : (R.string.common_ok));
    }
    // With true, the countdown, mboundView1 and mboundView4 become GONE, mboundView3 and the
    // not-receive button become VISIBLE, and the receive button shows
    // lucky_turntable_dialog_next_btn_text. With false or null, each view flips and the button
    // shows common_ok.
    if ((dirtyFlags & 0x3L) != 0) {
        this.countdownView.setVisibility(isCompleteShowViewGONEViewVISIBLE);
        // Text views go through TextViewAttrAdapter; the countdown and the plain View get
        // setVisibility directly.
        TextViewAttrAdapter.setVisibility(this.mboundView1, isCompleteShowViewGONEViewVISIBLE);
        TextViewAttrAdapter.setVisibility(this.mboundView3, isCompleteShowViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(isCompleteShowViewGONEViewVISIBLE);
        TextViewAttrAdapter.setVisibility(this.txtNotReceiveBtn, isCompleteShowViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.txtReceiveBtn, isCompleteShowRootTxtReceiveBtnAndroidStringLuckyTurntableDialogNextBtnTextRootTxtReceiveBtnAndroidStringCommonOk);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
