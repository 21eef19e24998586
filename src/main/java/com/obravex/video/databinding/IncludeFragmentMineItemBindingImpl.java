/*
 * Connects the seven clickable rows of the mine item layout to an ItemClickHandler through the
 * ViewDataBinding rebind cycle. The constructor collects ten views into an array by slot and hands
 * the rows to the superclass. It then clears their tags and calls invalidateAll. setItemClick
 * stores the handler and sets dirty bit 0x1. Later, executeBindings reads and zeroes the dirty
 * bits under the lock and, when either bit was set, puts one shared OnClickListenerImpl on every
 * row. mDirtyFlags is the state that the setters and the rebind pass share, which is why every
 * access to it is synchronized.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * Binds the menu rows of the mine screen to itemClick. All rows share one listener that calls
 * itemClick.handlerItemClick; with a null handler the rows have no click listener.
 */
public class IncludeFragmentMineItemBindingImpl extends IncludeFragmentMineItemBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only txt_uid (slot 8) and view_line_copy_id (slot 9) are found by id. mapBindings
        // locates the rows and the root in slots 0 to 7 through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_uid, 8);
        sViewsWithIds.put(R.id.view_line_copy_id, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mItemClickHandlerItemClickAndroidViewViewOnClickListener;

    public IncludeFragmentMineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array, slots 0 through 9, and it must cover the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeFragmentMineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The views follow the superclass's parameter order, not slot order, so
        // slot 6 comes first and slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the layout's root LinearLayout; it is held here and not passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used leaves these views with no binding tag once they
        // are located.
        this.mboundView0.setTag(null);
        this.llInvite.setTag(null);
        this.llInviteCode.setTag(null);
        this.llExchangeAd.setTag(null);
        this.llHelp.setTag(null);
        this.llSetting.setTag(null);
        this.llCopyId.setTag(null);
        this.llTest.setTag(null);
        // Tags the root with this binding, so a later bind of the same root returns this instance
        // instead of building a second one.
        setRootTag(root);
        // Called last so that the first executeBindings pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so this bit alone
                // reapplies the listeners on all rows.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline, so several setter calls in a
        // row produce a single pass.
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
        boolean variableSet = true;
        // 11 is the id of the itemClick variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false and changes nothing. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (11 == variableId) {
            setItemClick((com.obravex.video.module.mine.MineFragment.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.obravex.video.module.mine.MineFragment.ItemClickHandler ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // OR keeps bits that are already pending. After invalidateAll the flags are 0x2, this
            // makes them 0x3, and one pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // the pass sets a fresh bit and causes another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven rows get the same handler even if setItemClick runs during the
        // pass.
        com.obravex.video.module.mine.MineFragment.ItemClickHandler itemClick = mItemClick;
        OnClickListenerImpl itemClickHandlerItemClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags: a new handler (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, after setItemClick(null) the local listener stays null, and the
                // block below calls setOnClickListener(null) on each row.
                if (itemClick != null) {
                    // The listener object is created once and reused; setValue swaps in the current
                    // handler.
                    if (mItemClickHandlerItemClickAndroidViewViewOnClickListener == null) {
                        mItemClickHandlerItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null handler, setValue returns the same instance, which is passed
                    // to every row.
                    itemClickHandlerItemClickAndroidViewViewOnClickListener = mItemClickHandlerItemClickAndroidViewViewOnClickListener.setValue(itemClick);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every row shares one listener. onClick forwards the clicked view, so the handler can
            // tell the rows apart only by that view.
            this.llCopyId.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llExchangeAd.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llHelp.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llInvite.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llInviteCode.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llSetting.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
            this.llTest.setOnClickListener(itemClickHandlerItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by each setValue call, which changes the target of every row that already holds
         * this instance.
         */
        private com.obravex.video.module.mine.MineFragment.ItemClickHandler value;
        public OnClickListenerImpl setValue(com.obravex.video.module.mine.MineFragment.ItemClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null handler and otherwise installs null.
            this.value.handlerItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
