/*
 * Connects the dialog_withdraw_input_common layout to the fields declared in
 * DialogWithdrawInputCommonBinding. A static id-to-slot table drives mapBindings, which gathers 14
 * views (the root plus 13 children) into an array. The private constructor assigns those views to
 * the superclass fields by cast. Because the layout binds no data, the dirty-flag methods only
 * track and clear a pending rebind.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * A binding implementation for the dialog_withdraw_input_common.xml layout.
 */
public class DialogWithdrawInputCommonBindingImpl extends DialogWithdrawInputCommonBinding {

  /**
   * No included layouts exist, so mapBindings gets null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root FrameLayout, and slots 1 to 13 are the views listed here, which is why 14
    // is passed as the array size.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.ll_bank, 4);
    sViewsWithIds.put(R.id.tv_bank, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.ll_account, 7);
    sViewsWithIds.put(R.id.img_account, 8);
    sViewsWithIds.put(R.id.et_account, 9);
    sViewsWithIds.put(R.id.tv_account_example, 10);
    sViewsWithIds.put(R.id.et_account_name, 11);
    sViewsWithIds.put(R.id.tv_name_example, 12);
    sViewsWithIds.put(R.id.tv_dialog_ok, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Constructs a new DialogWithdrawInputCommonBindingImpl instance.
   *
   * @param bindingComponent the data binding component.
   * @param root the root view of the layout.
   */
  public DialogWithdrawInputCommonBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
          @NonNull View root) {
    // Each view found under root with a listed id is placed at its slot; for example,
    // R.id.tv_dialog_ok goes to bindings[13].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawInputCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order matches the superclass constructor: bindings[9] becomes etAccount, bindings[11]
    // etAccountName, and so on through bindings[2] as tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root so later lookups on that view return this instance.
    setRootTag(root);
    // Called last so the scheduled rebind runs on fully assigned fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit suffices because the layout has no variables to track separately.
            mDirtyFlags = 0x1L;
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
    // Any variable id is accepted and ignored, since the layout defines none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
