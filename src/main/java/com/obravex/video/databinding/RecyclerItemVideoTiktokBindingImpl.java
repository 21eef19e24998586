/*
 * Concrete binding for recycler_item_video_tiktok. The constructor collects the layout's views
 * into an array, hands them to the parent's fields and schedules a first rebind. No variables or
 * observed fields exist, so each bind pass only clears the dirty flag.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class RecyclerItemVideoTiktokBindingImpl extends RecyclerItemVideoTiktokBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots, with slot 0 taken by the root; R.id.txt_video_title, for
        // example, goes to slot 5 and ends up in txtVideoTitle.
        sViewsWithIds.put(R.id.fl_video_container, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.img_control_sound, 3);
        sViewsWithIds.put(R.id.img_video_author, 4);
        sViewsWithIds.put(R.id.txt_video_title, 5);
        sViewsWithIds.put(R.id.txt_play_count_and_upload_time, 6);
    }

    public RecyclerItemVideoTiktokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six mapped ids, so the highest index, 6, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemVideoTiktokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared; slots are cast in the parent's parameter order rather
        // than slot order, with slot 0 passed as rootContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.obravex.video.module.video.view.CoverVideoPlayer) bindings[2]
            );
        this.rootContainer.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll narrows it to 1 and requests a
        // rebind, so hasPendingBindings stays true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
