/*
 * Connects the scratch-card list screen's layout to its binding fields and keeps the included
 * header binding in step with it. The constructor maps the inflated tree into a seven-slot array,
 * passes the typed views to the parent, registers the header as a contained binding and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * also act on the header, so the header is refreshed in the same pass as this binding. No values
 * of its own are bound, so a pass only clears the flags and runs the header.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class ActivityScratchCardBindingImpl extends ActivityScratchCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two LinearLayouts, 2 is the included header, and 3 to 6 are
        // the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 holds the include, and the include's binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"recycler_item_scratch_card_head"},
            new int[] {2},
            new int[] {R.layout.recycler_item_scratch_card_head});
        // Maps each view id to the slot its view takes in the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_scratch_card, 5);
        sViewsWithIds.put(R.id.view_activity_link_age, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityScratchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScratchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header binding is local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.obravex.video.databinding.RecyclerItemScratchCardHeadBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obravex.video.module.actives.view.ActivityLinkageView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags, and the tag is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header so that it reports its changes to this binding and rebinds along
        // with it.
        setContainedBinding(this.head);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer has set every bit, and it narrows the flags to 0x2
        // so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Because the header is invalidated too, one call on this binding refreshes both.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so callers waiting on both get a
        // single answer.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id, and the method reports true in every case.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.obravex.video.databinding.RecyclerItemScratchCardHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.obravex.video.databinding.RecyclerItemScratchCardHeadBinding Head, int fieldId) {
        // Only fieldId 0 sets the head bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the header's views up to date within this same pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
