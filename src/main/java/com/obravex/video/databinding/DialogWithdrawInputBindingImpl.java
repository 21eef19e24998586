/*
 * Binds the dialog_withdraw_input layout to its views. A static table gives each view with an id a
 * slot number. The public constructor has mapBindings fill a 15-entry array from the inflated
 * tree, then passes those views, cast to their types, to the superclass. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * A binding implementation for the dialog_withdraw_input.xml layout.
 */
public class DialogWithdrawInputBindingImpl extends DialogWithdrawInputBinding {

  /**
   * There are no included layouts, so null reaches mapBindings below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the bindings array. Slot 0 is kept for the root view, so the highest
    // slot, 14, makes the array length 15 used in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.ll_account, 4);
    sViewsWithIds.put(R.id.img_account, 5);
    sViewsWithIds.put(R.id.tv_account_prefix, 6);
    sViewsWithIds.put(R.id.et_account, 7);
    sViewsWithIds.put(R.id.et_account_name, 8);
    sViewsWithIds.put(R.id.et_cpf, 9);
    sViewsWithIds.put(R.id.ll_bank, 10);
    sViewsWithIds.put(R.id.tv_bank, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.tv_format_tip, 13);
    sViewsWithIds.put(R.id.tv_dialog_ok, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Constructs a new DialogWithdrawInputBindingImpl instance.
   *
   * @param bindingComponent the data binding component.
   * @param root the root view of the layout.
   */
  public DialogWithdrawInputBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
          @NonNull View root) {
    // mapBindings walks the root's tree and stores each view whose id is in sViewsWithIds at its
    // slot; for example, the view with R.id.et_account lands in bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Arguments follow the superclass
    // parameter order, not slot order, so a view renumbered in the table must also be renumbered
    // here.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's own tag is cleared, and setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every view is assigned, so the first scheduled executeBindings sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag this layout uses; it replaces the all-ones starting value of
            // mDirtyFlags.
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
    // The layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only resets the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
