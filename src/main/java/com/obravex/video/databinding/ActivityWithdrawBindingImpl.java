/*
 * Supplies the concrete binding for the withdraw layout, filling the twenty-two view fields of
 * ActivityWithdrawBinding from a single traversal. The public constructor calls mapBindings with
 * 24 slots and the static id table. The private constructor casts the slots into the base
 * constructor and clears the tags on two views that are not in the id table. With no variables and
 * no observed fields, the dirty-flag cycle carries no work: invalidateAll sets bit 0 and requests
 * a rebind, and executeBindings only clears the flags under this object's monitor.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no slot holds a child binding.
        sIncludes = null;
        // Slots 2 to 23 come from view ids; slots 0 and 1 are the root ConstraintLayout and a
        // LinearLayout located without an id, so the 24 in the public constructor is the highest
        // slot, 23, plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rule_withdrawal, 2);
        sViewsWithIds.put(R.id.container_title, 3);
        sViewsWithIds.put(R.id.view_status, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.img_exchange_record, 7);
        sViewsWithIds.put(R.id.img_update_account, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.container_coin_exchange_head_top, 10);
        sViewsWithIds.put(R.id.ll_coin, 11);
        sViewsWithIds.put(R.id.tv_coin_msg, 12);
        sViewsWithIds.put(R.id.tv_coin, 13);
        sViewsWithIds.put(R.id.tv_coin_des, 14);
        sViewsWithIds.put(R.id.ll_coupon, 15);
        sViewsWithIds.put(R.id.tv_coupon_msg, 16);
        sViewsWithIds.put(R.id.tv_coupon, 17);
        sViewsWithIds.put(R.id.tv_coupon_des, 18);
        sViewsWithIds.put(R.id.indicator, 19);
        sViewsWithIds.put(R.id.fl_list, 20);
        sViewsWithIds.put(R.id.tv_btn_ok, 21);
        sViewsWithIds.put(R.id.ll_msg, 22);
        sViewsWithIds.put(R.id.marquee, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base no local fields to observe, which is why onFieldChange returns
        // false. Slots are passed in the base's parameter order: slot 10 first for
        // containerCoinExchangeHeadTop, and slot 4 last for viewStatus.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (com.obravex.video.view.MarqueeTextView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0, so the first requested rebind still runs
        // once.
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
        // Only this binding's own flags count, since it holds no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
