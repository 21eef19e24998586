/*
 * Binds the help-fail dialog and recomputes two views from isOverTime: the hint text in
 * txtHelpSusHint2 and the image in imgLayerIconKoin. setIsOverTime, called directly or through
 * setVariable with id 9, stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings copies and clears the flags under the lock, then, if
 * either bit is set, picks the string and mipmap resources and applies them through binding
 * adapters. The lock guards only mDirtyFlags; mIsOverTime is read outside it.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class DialogLuckyTurntableHelpFailBindingImpl extends DialogLuckyTurntableHelpFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 and 2 have no entry here; the constructor still reads bindings[1] and
        // bindings[2] for the icon and hint views and clears their tags, as it does for the root
        // at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_lucky_turntable_frame, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.txt_lucky_turntable_dialog_guide_hint, 5);
        sViewsWithIds.put(R.id.btn_receive, 6);
        sViewsWithIds.put(R.id.img_dialog_close, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogLuckyTurntableHelpFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLuckyTurntableHelpFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obravex.video.module.actives.view.ZoomTextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags of the two views the binding writes to, and of the root, before
        // setRootTag records this binding.
        this.imgLayerIconKoin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHelpSusHint2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass computes the text and icon even if isOverTime is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings tests the mask 0x3, so it recomputes
                // from isOverTime in either case.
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
        // 9 is the generated binding id of isOverTime
        if (9 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsOverTime((java.lang.Boolean) variable);
        }
        else {
            // Any other id is rejected and reported by the false result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOverTime(@Nullable Boolean IsOverTime) {
        // Assigned before the flag is set, so the pass run after requestRebind sees the new value.
        this.mIsOverTime = IsOverTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 9 that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String helpFailHint = null;
        int layerIconRes = 0;
        boolean isOverTimeBooleanIsOverTime = false;

        synchronized(this) {
            // Copying and clearing under the lock means a setter call during execution sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOverTime = mIsOverTime;
        // Either bit triggers recomputation: after construction the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the views receive their first values.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isOverTime
                isOverTimeBooleanIsOverTime = androidx.databinding.ViewDataBinding.safeUnbox(isOverTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(isOverTimeBooleanIsOverTime) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read isOverTime ? @string/lucky_turntable_help_fail_hint3 : @string/lucky_turntable_help_fail_hint2
                helpFailHint = txtHelpSusHint2.getResources().getString(isOverTimeBooleanIsOverTime ? R.string.lucky_turntable_help_fail_hint3 : R.string.lucky_turntable_help_fail_hint2);
                // read isOverTime ? @mipmap/lucky_turntable_layer_icon_end : @mipmap/lucky_turntable_layer_icon_not
                layerIconRes = isOverTimeBooleanIsOverTime ? R.mipmap.lucky_turntable_layer_icon_end : R.mipmap.lucky_turntable_layer_icon_not;
        }
        // Example: isOverTime null unboxes to false, selecting the hint2 string and the not icon;
        // true selects the hint3 string and the end icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the mipmap resource id, not a loaded drawable, to the adapter.
            com.obravex.video.viewBindAdapter.ImageViewAttrAdapter.setSrc(this.imgLayerIconKoin, layerIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHelpSusHint2, helpFailHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOverTime
        flag 1 (0x2L): null
    flag mapping end*/
}
