/*
 * Fills the tab layout's fields by mapping its view tree once, then keeps the included ruler
 * binding in step with this one. The static tables tell mapBindings where each view lands in a
 * seven-slot array. The constructor copies those slots into the fields and links the ruler as a
 * contained binding. Dirty flags record whether a rebind is due. This binding evaluates no
 * expressions of its own, so each rebind only clears the flags and executes the ruler's bindings.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.BR;
import com.obravex.video.R;

public class ViewLuckyTurntableTabBindingImpl extends ViewLuckyTurntableTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slot 1, the FrameLayout, includes the ruler layout, whose binding
        // lands in slot 2. The ids map the indicator, record frame, list and mask to slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_lucky_turntable_ruler"},
            new int[] {2},
            new int[] {R.layout.view_lucky_turntable_ruler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.fl_lucky_turntable_record, 4);
        sViewsWithIds.put(R.id.rv_lucky_turntable_record, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ViewLuckyTurntableTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLuckyTurntableTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the ruler binding, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.obravex.video.databinding.ViewLuckyTurntableRulerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the ruler so that its changes reach onFieldChange and its bindings run
        // together with this one.
        setContainedBinding(this.layoutViewRuler);
        setRootTag(root);
        // Sets flag 0x2 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutViewRuler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the ruler has some, for example after the ruler's
        // own invalidateAll.
        if (layoutViewRuler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing anything, and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included ruler observes the same lifecycle as this binding.
        layoutViewRuler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutViewRuler((com.obravex.video.databinding.ViewLuckyTurntableRulerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutViewRuler(com.obravex.video.databinding.ViewLuckyTurntableRulerBinding LayoutViewRuler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A ruler change reported as BR._all sets flag 0x1; any other field id is
                    // ignored and returns false.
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
        executeBindingsOn(layoutViewRuler);
    }
    /* flag mapping
        flag 0 (0x1L): layoutViewRuler
        flag 1 (0x2L): null
        flag mapping end*/
}
