/*
 * Binds the activity_aboutus layout by keeping the root LinearLayout and one TextView, and fills
 * the TextView with a formatted version string. Pending work lives in the mDirtyFlags bit mask:
 * setAppVersion sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the mask under the lock. If either bit is set, it formats
 * R.string.about_activity_version_explain with mAppVersion and writes the result to the TextView.
 */
package com.obravex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obravex.video.R;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views looked up by id, so the
        // two views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root LinearLayout and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAboutusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass formats the text even if setAppVersion is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the id for appVersion, the same id sent by notifyPropertyChanged(2). Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setAppVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppVersion(@Nullable String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersion = mAppVersion;
        java.lang.String mboundView1AndroidStringAboutActivityVersionExplainAppVersion = null;

        // 0x3 covers both bits. After the constructor the mask is 0x2, and 0x2 & 0x3 = 2, so the
        // text is formatted even while appVersion is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // format the version text with the current app version
            mboundView1AndroidStringAboutActivityVersionExplainAppVersion = mboundView1.getResources().getString(R.string.about_activity_version_explain, appVersion);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringAboutActivityVersionExplainAppVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
