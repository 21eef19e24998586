/*
 * Binds six views of a FrameLayout-rooted layout, including an ImageView, a LinearLayout, an
 * SVGAImageView and three TextViews, and hands them to ViewLuckyTurntableBinding. The static id
 * table gives each view a slot, which mapBindings fills from the inflated tree when the public
 * constructor runs. The private constructor casts the slots in superclass parameter order, clears
 * the root tag, stores the binding on the root and requests a first bind. That bind only resets
 * the dirty flag.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class ViewLuckyTurntableBindingImpl extends ViewLuckyTurntableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6 after the root's slot 0, so mapBindings is given a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_lucky_turntable, 1);
        sViewsWithIds.put(R.id.ll_start_luck_draw, 2);
        sViewsWithIds.put(R.id.txt_lucky_turntable_draw, 3);
        sViewsWithIds.put(R.id.txt_lucky_turntable_remaining_count, 4);
        sViewsWithIds.put(R.id.txt_lucky_turntable_draw_hint, 5);
        sViewsWithIds.put(R.id.svg_lucky_turntable_gesture, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewLuckyTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLuckyTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. The gesture SVGAImageView in slot 6 is
        // third, and the draw hint in slot 5 comes before the remaining count in slot 4. Keep each
        // index in step with the id table when editing either one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root's tag, which setRootTag then replaces with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit this binding uses.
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
        // No variable fields exist, so the value is ignored and true is returned for any id.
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
            // The bind writes nothing to the views and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
