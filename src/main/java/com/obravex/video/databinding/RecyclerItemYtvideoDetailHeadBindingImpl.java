/*
 * Binds the video detail header. The constructor maps every view with an id into slots of one
 * array, passes twelve of them to the parent's fields, and keeps the root ConstraintLayout from
 * slot 0 in a private field of its own. No variables or observable fields exist, so the binding
 * tracks only a dirty flag. The constructor sets that flag and executeBindings clears it, without
 * writing to any view.
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class RecyclerItemYtvideoDetailHeadBindingImpl extends RecyclerItemYtvideoDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 and the root takes slot 0, giving the array size of 13
        // used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 1);
        sViewsWithIds.put(R.id.ll_video_ruler, 2);
        sViewsWithIds.put(R.id.txt_video_ruler, 3);
        sViewsWithIds.put(R.id.view_video_ruler_line, 4);
        sViewsWithIds.put(R.id.txt_video_title, 5);
        sViewsWithIds.put(R.id.txt_play_count_and_upload_time, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.ll_operate, 8);
        sViewsWithIds.put(R.id.txt_video_like_count, 9);
        sViewsWithIds.put(R.id.txt_video_dislike_count, 10);
        sViewsWithIds.put(R.id.txt_video_share, 11);
        sViewsWithIds.put(R.id.txt_video_report, 12);
    }
    /**
     * Kept here because the parent has no field for the root layout. It is used only to clear its
     * tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public RecyclerItemYtvideoDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecyclerItemYtvideoDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order and not the slot order. For example,
        // slot 8, the operation row, comes second, and slot 4, the ruler line, comes last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[4]
            );
        // Slot 0 is always the root. The cast only succeeds if the layout's top element is a
        // ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to one bit, which keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Reports success for any id without storing a value.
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
            // Clearing the flag completes the rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
