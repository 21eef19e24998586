/*
 * Implements the video row binding: a static table maps six view ids to slots 1 to 6, and
 * mapBindings uses it to fill a seven-slot array whose slot 0 is the root. The private constructor
 * hands those slots to the parent's view fields and then schedules one binding pass. There are no
 * variables, so the pass only clears the dirty flags that invalidateAll and hasPendingBindings
 * track.
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obravex.video.R;
import com.obravex.video.module.video.view.CoverVideoPlayer;

public class RecyclerItemVideoListBindingImpl extends RecyclerItemVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their R.id and stored at the given slot. For example
        // R.id.list_video_player goes to slot 2, which the constructor passes as listVideoPlayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_container, 1);
        sViewsWithIds.put(R.id.list_video_player, 2);
        sViewsWithIds.put(R.id.img_control_sound, 3);
        sViewsWithIds.put(R.id.img_video_author, 4);
        sViewsWithIds.put(R.id.txt_video_title, 5);
        sViewsWithIds.put(R.id.txt_play_count_and_upload_time, 6);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts turn the slot order into field order. Slot 0 becomes rootContainer, slot 6
        // becomes txtPlayCountAndUploadTime and slot 5 becomes txtVideoTitle, so any edit to the
        // id table must keep these indices in step.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RoundedImageView) bindings[4]
            , (CoverVideoPlayer) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Only the root's tag is cleared here, since the other views were found by id.
        this.rootContainer.setTag(null);
        setRootTag(root);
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

    /**
     * There are no variable fields, so the value is ignored; the method still returns true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a pass only resets the flags under the same lock that
     * invalidateAll and hasPendingBindings use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
