/*
 * Implements the actives-reward dialog binding: three setters record inputs in dirty bits 0x1, 0x2
 * and 0x4, and executeBindings turns those inputs into text and visibility for three TextViews.
 * setVariable lets generic code reach the same setters by variable id. invalidateAll uses bit 0x8,
 * which every check in executeBindings includes, so a full invalidate refreshes all three views
 * while a single setter refreshes only its own view. The flags are read and cleared under the
 * object lock, and the views are updated outside it.
 */
package com.obravex.video.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obravex.video.R;
import com.obravex.video.viewBindAdapter.TextViewAttrAdapter;

public class DialogActivesRewardBindingImpl extends DialogActivesRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a bound expression are listed here. The three bound TextViews sit at
        // indices 1 to 3 and are reached through their binding tags, so the 13 slots cover the
        // root at 0, bound views at 1 to 3 and id views at 4 to 12.
        sViewsWithIds.put(R.id.img_dialog_close, 4);
        sViewsWithIds.put(R.id.txt_count_down, 5);
        sViewsWithIds.put(R.id.txt_reward_coin, 6);
        sViewsWithIds.put(R.id.txt_unit, 7);
        sViewsWithIds.put(R.id.container_ok_btn_area, 8);
        sViewsWithIds.put(R.id.txt_dialog_ok, 9);
        sViewsWithIds.put(R.id.fl_ad_container, 10);
        sViewsWithIds.put(R.id.img_head_icon, 11);
        sViewsWithIds.put(R.id.img_reward_label_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogActivesRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogActivesRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.qr.common.widget.font.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were located by their binding tags; clearing the tags leaves them free for
        // other code.
        this.txtDoubleCorner.setTag(null);
        this.txtHeadHint.setTag(null);
        this.txtRewardHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets text and visibility even
        // if no setter is ever called; with all inputs null, all three views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type for a known id throws ClassCastException.
        if (7 == variableId) {
            setIsDouble((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setHeadHint((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsShowRewardHint((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDouble(@Nullable Boolean IsDouble) {
        this.mIsDouble = IsDouble;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field there. notifyPropertyChanged then informs property listeners before the rebind
            // is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHeadHint(@Nullable String HeadHint) {
        this.mHeadHint = HeadHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsShowRewardHint(@Nullable Boolean IsShowRewardHint) {
        this.mIsShowRewardHint = IsShowRewardHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running during this pass
            // sets a fresh bit and causes another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDouble = mIsDouble;
        java.lang.String headHint = mHeadHint;
        java.lang.Boolean isShowRewardHint = mIsShowRewardHint;
        int isDoubleViewVISIBLEViewGONE = 0;
        int headHintIsEmptyViewGONEViewVISIBLE = 0;
        int isShowRewardHintViewVISIBLEViewGONE = 0;

        // Mask 0x9 is isDouble's bit 0x1 plus the full-refresh bit 0x8. Example: after
        // setIsDouble(true), dirtyFlags is 0x1, so this branch runs and yields VISIBLE, while the
        // 0xa and 0xc branches are skipped and their views keep their current state.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isDoubleGetValue = ViewDataBinding.safeUnbox(isDouble);
            if (isDoubleGetValue) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            isDoubleViewVISIBLEViewGONE = (isDoubleGetValue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the hint; any other
            // string shows it.
            boolean headHintIsEmpty = TextUtils.isEmpty(headHint);
            if (headHintIsEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            headHintIsEmptyViewGONEViewVISIBLE = (headHintIsEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset value hides the reward hint.
            boolean isShowRewardHintGetValue = ViewDataBinding.safeUnbox(isShowRewardHint);
            if (isShowRewardHintGetValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            isShowRewardHintViewVISIBLEViewGONE = (isShowRewardHintGetValue) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewAttrAdapter.setVisibility(this.txtDoubleCorner, isDoubleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text and visibility both come from headHint in the same branch, so they always
            // change together.
            TextViewBindingAdapter.setText(this.txtHeadHint, headHint);
            TextViewAttrAdapter.setVisibility(this.txtHeadHint, headHintIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewAttrAdapter.setVisibility(this.txtRewardHint, isShowRewardHintViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDouble
        flag 1 (0x2L): headHint
        flag 2 (0x4L): isShowRewardHint
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowRewardHint ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowRewardHint ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(headHint) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(headHint) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isDouble ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isDouble ? View.VISIBLE : View.GONE
    flag mapping end*/
}
