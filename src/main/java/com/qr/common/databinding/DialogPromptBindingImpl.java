/*
 * Concrete binding for the prompt dialog layout. A static table maps six ids to slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root LinearLayout in slot 0. The private
 * constructor casts each slot and passes the views to the parent in the parent's parameter order.
 * Afterwards one dirty bit drives the rebind cycle: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
 */
package com.qr.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qr.common.R;

public class DialogPromptBindingImpl extends DialogPromptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings there are no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering starts at 1 because slot 0 belongs to the root. For example,
        // img_dialog_close goes to slot 1, which becomes imgDialogClose.
        sViewsWithIds.put(R.id.img_dialog_close, 1);
        sViewsWithIds.put(R.id.txt_dialog_prompt_title, 2);
        sViewsWithIds.put(R.id.txt_dialog_prompt_content, 3);
        sViewsWithIds.put(R.id.ll_dialog_prompt_btn_area, 4);
        sViewsWithIds.put(R.id.btn_dialog_prompt_cancel, 5);
        sViewsWithIds.put(R.id.btn_dialog_prompt_ok, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: slot 5 (cancel) comes first, then
        // slot 6 (OK), and slot 2 (title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, which has no mapped id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used during binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Leaves a rebind pending from the moment the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1L, the single defined flag, which replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; this is true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, matching the 0 given as _localFieldCount, so field changes
        // always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the same lock as invalidateAll, so reading and clearing the flags cannot
        // interleave with an invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
