/*
 * Builds the concrete FragmentHomeSimpleBinding. mapBindings fills a 16-entry array with the root
 * FrameLayout at slot 0 and fifteen mapped views at slots 1 to 15. The private constructor passes
 * them to the base in its parameter order, not slot order: fl_list_container at slot 8 goes first
 * and view_activity_link_age2 at slot 7 goes last. One dirty bit marks a pending rebind, and the
 * rebind only clears it.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class FragmentHomeSimpleBindingImpl extends FragmentHomeSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.ll_search_area, 2);
        sViewsWithIds.put(R.id.tv_gold_coin, 3);
        sViewsWithIds.put(R.id.img_btn_sign, 4);
        sViewsWithIds.put(R.id.img_btn_task, 5);
        sViewsWithIds.put(R.id.img_hand, 6);
        // view_activity_link_age2 takes slot 7 and view_activity_link_age takes slot 9, so the two
        // same-typed views are told apart by these indexes alone.
        sViewsWithIds.put(R.id.view_activity_link_age2, 7);
        sViewsWithIds.put(R.id.fl_list_container, 8);
        sViewsWithIds.put(R.id.view_activity_link_age, 9);
        sViewsWithIds.put(R.id.layout_last_play_area, 10);
        sViewsWithIds.put(R.id.img_video_thumb, 11);
        sViewsWithIds.put(R.id.txt_video_title, 12);
        sViewsWithIds.put(R.id.txt_video_author, 13);
        sViewsWithIds.put(R.id.video_progress, 14);
        // The last put sets the highest slot, 15, so mapBindings needs 16 entries.
        sViewsWithIds.put(R.id.img_video_close, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is 8, 1, 4, 5, 6, 15, 11, 10, 2, 3, 13, 12, 14, 9, 7. Swapping the last
        // two would compile and run but exchange the two ActivityLinkageView fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (com.obravex.video.module.actives.view.ActivityLinkageView) bindings[9]
            , (com.obravex.video.module.actives.view.ActivityLinkageView) bindings[7]
            );
        // The root is kept privately, because the base has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind. hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0 under the instance lock.
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs later through the library, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flags. No view is changed.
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
