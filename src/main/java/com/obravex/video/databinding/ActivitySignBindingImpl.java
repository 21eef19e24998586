/*
 * Tracks the check-in screen's binding state in one bit field: 0x1 for a change reported by the
 * header, 0x2 for statusHeight and 0x4 for a full refresh. Setting statusHeight, directly or
 * through setVariable with id 15, sets its bit and requests a rebind, and the header's changes
 * reach onFieldChange because the header is registered as a contained binding. Each pass clears
 * the flags, resizes the spacer if 0x2 or 0x4 was set, and then executes the header.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * Binds the check-in screen. statusHeight sizes the spacer at the top of the header; the included
 * signHead binding is refreshed together with this one.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root FrameLayout in 0, the LinearLayout in 1, the spacer View in 2, the
        // header binding in 3, and the two views found by id in 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the LinearLayout in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"recycler_item_sign_head"},
            new int[] {3},
            new int[] {R.layout.recycler_item_sign_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.sign_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which is the header binding as field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.obravex.video.databinding.RecyclerItemSignHeadBinding) bindings[3]
            , (com.obravex.video.view.SignView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Without this registration, the header would neither report to onFieldChange nor rebind
        // with this binding.
        setContainedBinding(this.signHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass sizes the spacer even while
                // statusHeight is still 0.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated along with this binding, so one call refreshes both.
        signHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here too.
        if (signHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // The value is unboxed, so it must be a non-null Integer.
            setStatusHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusHeight(int StatusHeight) {
        this.mStatusHeight = StatusHeight;
        synchronized(this) {
            // The bit is set under the same lock as executeBindings, so a change made during a
            // pass is picked up by the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignHead((com.obravex.video.databinding.RecyclerItemSignHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignHead(com.obravex.video.databinding.RecyclerItemSignHeadBinding SignHead, int fieldId) {
        // Only fieldId 0 sets the header bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: a header change alone gives flags 0x1, and 0x1 & 0x6 is 0, so the spacer is
        // left as it is and only the header runs; setStatusHeight(72) gives 0x2, and the spacer
        // becomes 72 pixels tall.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusHeight = mStatusHeight;

        if ((dirtyFlags & 0x6L) != 0) {
            // The spacer takes the status bar's height, so the header content starts below it.
            android.view.ViewGroup.LayoutParams mboundView2LayoutParams = this.mboundView2.getLayoutParams();
            // LayoutParams.height is in pixels, so statusHeight must already be in pixels.
            mboundView2LayoutParams.height = statusHeight;
            // Setting the params again makes the view lay out with the new height; changing the
            // object alone does not request a layout.
            this.mboundView2.setLayoutParams(mboundView2LayoutParams);
        }
        // Runs in every pass, whichever bits were set.
        executeBindingsOn(signHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signHead
        flag 1 (0x2L): statusHeight
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
