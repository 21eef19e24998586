/*
 * Connects the video search layout to typed view fields and keeps its included search-bar binding
 * and error-view stub rebinding along with it. The public constructor walks the view tree once
 * through mapBindings, using the static include and id tables, and the private one casts each
 * array slot into the base class. mDirtyFlags is guarded by this object's monitor: invalidateAll
 * and onChangeSearchBar set it, hasPendingBindings reads it, and executeBindings clears it and
 * then runs the child bindings.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.BR;
import com.obravex.video.R;

public class ActivityVideoSearchBindingImpl extends ActivityVideoSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the slot count given to mapBindings; the include sits under slot 0, and
        // its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_bar"},
            new int[] {1},
            new int[] {R.layout.include_search_bar});
        // Ids map to slots 2 to 6, which the private constructor reads back; if the two disagree,
        // the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_search_video, 4);
        sViewsWithIds.put(R.id.rv_recommend_list, 5);
        sViewsWithIds.put(R.id.vs_error_refresh, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order 3, 5, 4, 1, 2, then 6, wrapped in a
        // ViewStubProxy so the error view can inflate later; the 1 reserves local field 0 for
        // searchBar.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obravex.video.databinding.IncludeSearchBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchBar);
        this.vsErrorRefresh.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 1, which schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((com.obravex.video.databinding.IncludeSearchBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) from the include sets bit 0; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeSearchBar(com.obravex.video.databinding.IncludeSearchBarBinding SearchBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
        // The stub has a binding only after it has been inflated, so it is skipped until then.
        if (vsErrorRefresh.getBinding() != null) {
            executeBindingsOn(vsErrorRefresh.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
