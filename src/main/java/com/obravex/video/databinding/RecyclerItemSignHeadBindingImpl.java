/*
 * Binds the header's three values to its views. Each setter stores its value, sets one dirty bit,
 * notifies listeners and requests a rebind. executeBindings then takes the bits and updates only
 * the views whose inputs changed: the marker drives the button's text, background and
 * clickability, and the two texts fill the two hints. The bits are 0x1 for the spannable text, 0x2
 * for the marker, 0x4 for the sub text and 0x8 for invalidateAll, which is why each view is tested
 * against its own bit combined with 0x8.
 */
package com.obravex.video.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obravex.video.R;
import com.obravex.video.viewBindAdapter.ViewAttrAdapter;

public class RecyclerItemSignHeadBindingImpl extends RecyclerItemSignHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, including 0x8, so the first pass before any setter call still fills all
     * four bound views.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemSignHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: slot 0 is the root, slot 1 is txtSignHint1, slot 2 is txtSignHint2 and
        // slot 3 is txtSignBtn, and the super call below reorders them to match the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSignHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's lookup tag is cleared once it has been mapped, leaving the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.txtSignBtn.setTag(null);
        this.txtSignHint1.setTag(null);
        this.txtSignHint2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed because every test in executeBindings includes that bit.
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

    // Variable ids: 13 = signText, 16 = todayIsSign, 14 = signTextSub
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can try another binding. A value of the wrong
        // type for a known id fails on the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setSignText((android.text.SpannableString) variable);
        }
        else if (16 == variableId) {
            setTodayIsSign((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setSignTextSub((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that sees the bit also reads
     * the new text. notifyPropertyChanged tells observers of property 13, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setSignText(@Nullable SpannableString SignText) {
        this.mSignText = SignText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTodayIsSign(@Nullable Integer TodayIsSign) {
        this.mTodayIsSign = TodayIsSign;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSignTextSub(@Nullable String SignTextSub) {
        this.mSignTextSub = SignTextSub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String signTextSubTxtSignBtnGetResourcesGetStringSign_activity_completeSignActivityUnComplete = null;
        java.lang.Integer todayIsSign = mTodayIsSign;
        boolean todayIsSignInt = false;
        SpannableString signText = mSignText;
        java.lang.String signTextSub = mSignTextSub;

        // 0xa is 0x2 or 0x8. Example: setTodayIsSign(1) sets only 0x2, so 0x2 & 0xa is nonzero and
        // the marker is recomputed as true, while 0x2 & 0x9 and 0x2 & 0xc are 0 and both hint
        // texts stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                // A value of 1 means today's sign-in is already done
                if (todayIsSign != null) {
                    todayIsSignInt = todayIsSign.intValue() == 1;
                }
                else {
                    todayIsSignInt = false;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(todayIsSignInt) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(todayIsSignInt) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // The strings are looked up through the button's own Resources, so they follow its
                // context's locale. A marker of 1 picks sign_activity_complete, and null, 0 or 2
                // pick sign_activity_un_complete.
                signTextSubTxtSignBtnGetResourcesGetStringSign_activity_completeSignActivityUnComplete = ((todayIsSignInt) ? (txtSignBtn.getResources().getString(R.string.sign_activity_complete)) : (txtSignBtn.getResources().getString(R.string.sign_activity_un_complete)));
        }
        // 0x9 covers a changed spannable text or a full refresh; a null text is passed on to
        // TextViewBindingAdapter unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txtSignHint1, signText);
        }
        // A done marker gives the ash background and a non-clickable button; otherwise the normal
        // background is used and the button can be clicked.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAttrAdapter.setBackground(this.txtSignBtn, (todayIsSignInt) ? R.mipmap.sign_in_btn_bg_ash : R.mipmap.sign_in_btn_bg);
            this.txtSignBtn.setClickable((todayIsSignInt) ? false : true);
            TextViewBindingAdapter.setText(this.txtSignBtn, signTextSubTxtSignBtnGetResourcesGetStringSign_activity_completeSignActivityUnComplete);
        }
        // 0xc covers a changed sub text or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtSignHint2, signTextSub);
        }
    }
}
