/*
 * Exposes eight child views of a LinearLayout-rooted video list item, including a ConstraintLayout
 * content area, a RoundedImageView and several TextViews, through
 * RecyclerItemVideoListNoPlayerBinding. The static id table fixes each view's slot, and
 * mapBindings fills those slots from the inflated tree in the public constructor. The private
 * constructor casts each slot into the superclass, links the binding to the root and requests a
 * first bind. That bind only clears the dirty flag.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class RecyclerItemVideoListNoPlayerBindingImpl extends RecyclerItemVideoListNoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8 and the root takes slot 0, so mapBindings receives a size of
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb_url, 1);
        sViewsWithIds.put(R.id.txt_video_duration, 2);
        sViewsWithIds.put(R.id.container_content_area, 3);
        sViewsWithIds.put(R.id.img_video_author, 4);
        sViewsWithIds.put(R.id.txt_video_title, 5);
        sViewsWithIds.put(R.id.txt_play_count_and_upload_time, 6);
        sViewsWithIds.put(R.id.ll_video_ruler, 7);
        sViewsWithIds.put(R.id.txt_video_ruler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerItemVideoListNoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerItemVideoListNoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by superclass parameter, not by slot. For example, slot 3
        // (container_content_area) comes first and slot 5 (txt_video_title) comes last. Changing
        // an id's slot in the table above requires updating the matching index here, or the wrong
        // view, or a ClassCastException, results.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because no expressions or variables are bound.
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
        // Returns true for any id without storing the value.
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
            // Clearing the flag is the entire bind, since no view property is set.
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
