/*
 * Maps the main screen's root RelativeLayout and its eleven id-bearing views, among them a
 * FrameLayout container, three CheckableFrameLayouts with their TextViews, a LinearLayout and a
 * CoinBubbleView, into typed fields. It accepts a MainViewModel through setVariable, but
 * executeBindings writes nothing to any view, so a bind only clears the dirty flags.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null and mapBindings uses only the id
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rg_tab, 3);
        sViewsWithIds.put(R.id.rad_video, 4);
        sViewsWithIds.put(R.id.rb_video, 5);
        sViewsWithIds.put(R.id.rad_wallet, 6);
        sViewsWithIds.put(R.id.rb_wallet, 7);
        sViewsWithIds.put(R.id.img_btn_wallet_num, 8);
        sViewsWithIds.put(R.id.rad_my, 9);
        sViewsWithIds.put(R.id.rb_my, 10);
        sViewsWithIds.put(R.id.view_coin_bubble, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the 11 id views in slots 1–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observed fields nothing is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.obravex.video.view.CheckableFrameLayout) bindings[9]
            , (com.obravex.video.view.CheckableFrameLayout) bindings[4]
            , (com.obravex.video.view.CheckableFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obravex.video.module.actives.coinBubble.CoinBubbleView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind, and the assignment replaces the all-ones
                // starting value.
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
        // Only id 12 is accepted and passed to setMainViewModel; any other id returns false,
        // telling the caller the variable is unknown.
        if (12 == variableId) {
            setMainViewModel((com.obravex.video.module.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.obravex.video.module.MainViewModel MainViewModel) {
        // Only stores the reference; since executeBindings reads no variable, no dirty bit is set
        // here.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
