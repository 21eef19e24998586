/*
 * Concrete binding for recycler_item_dialog_distribute. It collects the row's views into an array
 * indexed by the id map, casts them into the parent's fields, and then runs the dirty-flag cycle.
 * That cycle has no variables or observable fields, so executeBindings only clears mDirtyFlags.
 * The flag is read and written under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class RecyclerItemDialogDistributeBindingImpl extends RecyclerItemDialogDistributeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root. The three ids fill slots 1 to 3, so txt_left1 lands at
        // bindings[1].
        sViewsWithIds.put(R.id.txt_left1, 1);
        sViewsWithIds.put(R.id.countdownView, 2);
        sViewsWithIds.put(R.id.txt_right1, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerItemDialogDistributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three mapped ids and must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemDialogDistributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id above. For example, bindings[2] is
        // the CountdownView because countdownView maps to 2.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout held in slot 0. Its tag is cleared once the lookup is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call lowers it to 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to mark work as pending, since hasPendingBindings only
                // tests for nonzero.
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
        // The layout has no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only resets the flag to zero under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
