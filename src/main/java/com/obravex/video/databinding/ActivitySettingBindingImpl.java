/*
 * Turns the settings screen's three bound values into view updates: the language text, the cache
 * text and the visibility of one row. Setters store the value, set a bit, notify observers with
 * the property id and ask for a rebind, and setVariable routes generic calls to the same setters
 * by id. executeBindings later takes and clears the flags in one locked step and applies only the
 * masks that match, with bit 0x8 standing for a full refresh.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * Binds the settings screen to appLanguage, cacheText and isGuess. Each setter sets its own bit in
 * mDirtyFlags, and executeBindings refreshes only the views behind the bits that are set.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id come after the three expression-bound TextViews, in slots 4 and 5.
        sViewsWithIds.put(R.id.ll_account, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the bound TextViews in 1 to 3, and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all three views are set on the next pass.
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
        // Ids 1, 3 and 8 are the ones the setters pass to notifyPropertyChanged. The value for id
        // 8 is unboxed, so it must be a non-null Boolean.
        if (1 == variableId) {
            setAppLanguage((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCacheText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIsGuess((boolean) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppLanguage(@Nullable java.lang.String AppLanguage) {
        this.mAppLanguage = AppLanguage;
        // The bit is set under the same lock that executeBindings uses, so a change made during a
        // pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 1 react before the rebind happens.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCacheText(@Nullable java.lang.String CacheText) {
        this.mCacheText = CacheText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsGuess(boolean IsGuess) {
        this.mIsGuess = IsGuess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setCacheText alone the flags are 0x2, so only 0x2 & 0xa is non-zero and
        // only the cache text is written; after the constructor the flags are 0x8 and all three
        // blocks run.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one step means that a setter call after this point sets its
            // bit anew and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied into locals, so every view in this pass uses the same snapshot.
        java.lang.String appLanguage = mAppLanguage;
        java.lang.String cacheText = mCacheText;
        boolean isGuess = mIsGuess;
        // Only computed when bit 0x4 or 0x8 is set.
        int isGuessViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // A guest has no account of its own to log out of, so the log-out row is hidden.
            isGuessViewGONEViewVISIBLE = ((isGuess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 matches a change to appLanguage or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appLanguage);
        }
        // 0xa matches a change to cacheText or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cacheText);
        }
        // This repeats the earlier 0xc test, so the visibility is applied only in a pass that
        // computed it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(isGuessViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appLanguage
        flag 1 (0x2L): cacheText
        flag 2 (0x4L): isGuess
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
