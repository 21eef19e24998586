/*
 * Concrete binding for view_scratch_card that finds its views by mapping ids to array slots, hands
 * them to the parent constructor, and tracks pending work with one dirty flag. The public
 * constructor has mapBindings fill a 16-slot array: slot 0 is the root FrameLayout, and slots 1 to
 * 15 follow sViewsWithIds. The layout has no variables or observed fields, so setVariable and
 * onFieldChange do nothing and executeBindings only clears the flag.
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class ViewScratchCardBindingImpl extends ViewScratchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given the array slot that the private constructor later reads. For example,
        // R.id.fl_picture_3 goes to slot 6, which becomes flPicture3. Adding a view means adding
        // an entry here, reading it in the constructor and raising the count of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.fl_picture_1, 2);
        sViewsWithIds.put(R.id.img_picture_1, 3);
        sViewsWithIds.put(R.id.fl_picture_2, 4);
        sViewsWithIds.put(R.id.img_picture_2, 5);
        sViewsWithIds.put(R.id.fl_picture_3, 6);
        sViewsWithIds.put(R.id.img_picture_3, 7);
        sViewsWithIds.put(R.id.fl_picture_4, 8);
        sViewsWithIds.put(R.id.img_picture_4, 9);
        sViewsWithIds.put(R.id.fl_picture_5, 10);
        sViewsWithIds.put(R.id.img_picture_5, 11);
        sViewsWithIds.put(R.id.fl_picture_6, 12);
        sViewsWithIds.put(R.id.img_picture_6, 13);
        sViewsWithIds.put(R.id.view_scratch_touch, 14);
        sViewsWithIds.put(R.id.svga_player, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewScratchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus the 15 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewScratchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (com.obravex.video.module.actives.view.ScratchCardMaskView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation sets the same single flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and the value is discarded.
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
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
