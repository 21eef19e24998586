/*
 * Binds the time-limited wallet task item. Its views are found once through an id-to-slot table
 * and passed to the parent constructor. The root LinearLayout sits in slot 0 and the countdown
 * widget in the last slot. The binding holds no variables, so the dirty flag is its only state: it
 * is set in the constructor, and the single pass of executeBindings clears it without touching any
 * view.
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

import cn.iwgang.countdownview.CountdownView;

import com.obravex.video.R;

public class RecyclerItemWalletTaskTimeLimitBindingImpl extends RecyclerItemWalletTaskTimeLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10, and the root takes slot 0, which is why mapBindings is given
        // a size of 11. A view added to the layout needs a slot here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.ll_reward, 3);
        sViewsWithIds.put(R.id.tv_reward_coin, 4);
        sViewsWithIds.put(R.id.tv_reward_holder, 5);
        sViewsWithIds.put(R.id.tv_reward_coupon, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.tv_time_text, 9);
        sViewsWithIds.put(R.id.countdownView, 10);
    }

    public RecyclerItemWalletTaskTimeLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerItemWalletTaskTimeLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The countdown view comes from the highest slot, 10, yet it is the first view argument,
        // because the order follows the parent's parameters and not the slot numbers.
        super(bindingComponent, root, 0
            , (CountdownView) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clears the root's own tag before setRootTag records this binding on the root view, so a
        // later bind on the same view can return it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Cuts the all-ones initial flags down to one bit. Any nonzero value keeps
                // hasPendingBindings true until the next executeBindings.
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
        // Returns true for every id, even though nothing is stored.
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
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
