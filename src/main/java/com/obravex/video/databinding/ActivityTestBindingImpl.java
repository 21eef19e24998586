/*
 * Ties the test screen's layout to its views. The public constructor maps the inflated tree into a
 * 14-slot array and passes the typed views to the parent. Slot 0 is the scrolling root and slots 1
 * to 13 come from the id table. The binding holds one variable, a TestActivity reference, and
 * binds no expressions, so a rebind only clears the dirty flags.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id gets its slot in the array that mapBindings fills. Slot numbers must stay
        // unique and below the size of 14 passed in the constructor, or a view lands in the wrong
        // parameter or past the end of the array.
        sViewsWithIds.put(R.id.et_uid, 1);
        sViewsWithIds.put(R.id.et_url, 2);
        sViewsWithIds.put(R.id.uid, 3);
        sViewsWithIds.put(R.id.device_testgoogle, 4);
        sViewsWithIds.put(R.id.device_id, 5);
        sViewsWithIds.put(R.id.device_aaid, 6);
        sViewsWithIds.put(R.id.timezone, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.user_layey, 9);
        sViewsWithIds.put(R.id.device_ad, 10);
        sViewsWithIds.put(R.id.cb_switch_video_source, 11);
        sViewsWithIds.put(R.id.fl_ad, 12);
        sViewsWithIds.put(R.id.txt_push_token, 13);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 11 (the
        // checkbox) comes first, then 6, 10, 5 and so on. If the parameter list is reordered,
        // these indexes must move with it.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            );
        // The root is captured from slot 0 and its tag cleared, so setRootTag can record this
        // binding on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is assigned rather than ORed in. No code here reads individual bits, so
                // its only effect is to keep hasPendingBindings true until executeBindings runs.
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
        // Only variable id 4 is accepted and routed to setContext. Any other id returns false and
        // leaves the binding unchanged.
        if (4 == variableId) {
            setContext((com.obravex.video.test.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.obravex.video.test.TestActivity Context) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so executing just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
