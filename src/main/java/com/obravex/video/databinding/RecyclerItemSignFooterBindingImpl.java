/*
 * Implements the footer binding for a layout with one bound view, its FrameLayout root, and no
 * variables. Construction maps the views, tags the root and schedules a first binding pass. That
 * pass, executeBindings, has nothing to update and only clears the dirty flags that invalidateAll
 * and hasPendingBindings work with.
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemSignFooterBindingImpl extends RecyclerItemSignFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemSignFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of bound views: mapBindings fills a one-slot array whose slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSignFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing the tag that was used to locate the root leaves the view's tag free for other
        // use.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * This class keeps no variable fields, so the value is dropped, yet the method returns true
     * for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The lock pairs with invalidateAll and hasPendingBindings, so a flag set on another thread is
     * not lost while the flags are being read or cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
