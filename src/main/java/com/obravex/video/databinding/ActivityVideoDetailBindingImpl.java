/*
 * Maps the video detail layout into a six-slot array and passes the typed views to the parent.
 * Slot 0 is the ConstraintLayout root and slots 1 to 5 come from the id table. The layout has no
 * variables or expressions, so binding work reduces to setting and clearing one dirty flag.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 are the two plain views, the list, the gold box and the player. They must
        // stay below the size of 6 given to mapBindings.
        sViewsWithIds.put(R.id.view_tb, 1);
        sViewsWithIds.put(R.id.view_video_bg, 2);
        sViewsWithIds.put(R.id.rv_video_list, 3);
        sViewsWithIds.put(R.id.gold_box, 4);
        sViewsWithIds.put(R.id.video_player, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 4 (gold box) first, then 3 (list), 5
        // (player), and 1 and 2 (the two plain views).
        super(bindingComponent, root, 0
            , (com.obravex.video.view.GoldBoxCircleView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obravex.video.module.video.view.LandVideoPlayer) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag mark it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it just keeps hasPendingBindings true until the next
                // execution.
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
        // Returns true for every id and stores nothing.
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
            // With nothing to bind, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
