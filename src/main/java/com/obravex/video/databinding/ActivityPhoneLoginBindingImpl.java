/*
 * Concrete binding for the phone login form, keeping two text inputs and two observable strings of
 * the view model in step. Four dirty bits drive the work: 0x1 for the password field, 0x2 for the
 * phone field, 0x4 for a new view model and 0x8 for a full refresh. setViewmodel and field changes
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers the fields it reads and writes only the inputs whose bits are set. The inverse
 * listeners send typing back once a full refresh has attached the watchers.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

/**
 * Two-way binding of the phone login form: editPhone and the password field write into
 * viewmodel.phoneNum and viewmodel.password, and changes of those fields are shown in the inputs.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold views with ids and no expressions; slots 0 to 2, the root and the two
        // bound inputs, are found by mapBindings through their binding tags rather than through
        // this table.
        sViewsWithIds.put(R.id.view_tb, 3);
        sViewsWithIds.put(R.id.login_title, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.txt_agreement, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not passed to the parent, so only this class reaches it: the password listener reads it and
     * executeBindings writes it under the mask 0xd.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    /**
     * Writes the typed phone number back into viewmodel.phoneNum. Nothing is written while the model
     * or its field is null.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the field fires onChangeViewmodelPhoneNum, which marks 0x2 and leads back to
            // setText on editPhone; the adapter leaves the input alone when its text is unchanged,
            // so typing does not loop.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.obravex.video.module.user.PhoneLoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelPhoneNum = viewmodel.phoneNum;
                if (viewmodelPhoneNum != null) {
                    viewmodelPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the password input: the typed text goes into viewmodel.password, and
     * nothing is written while the model or its field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.obravex.video.module.user.PhoneLoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = viewmodel.password;
                if (viewmodelPassword != null) {
                    viewmodelPassword.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 and 2 for the bound inputs, and 3 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, matching the registration ids 0 and
        // 1 used in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings matched on the root and both inputs.
        this.editPhone.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the dirty value becomes only 0x8; that bit
        // lies inside both 0xd and 0xe, so the first rebind reads both fields, sets both texts and
        // attaches the watchers.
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
        // 18 is the id under which this binding takes the view model, the same one setViewmodel
        // notifies; any other id returns false and stores nothing.
        if (18 == variableId) {
            setViewmodel((com.obravex.video.module.user.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.obravex.video.module.user.PhoneLoginViewModel Viewmodel) {
        // The model is stored before its bit is set, so the rebind reads the new one; bit 0x4
        // falls in both masks, so both fields are re-read and re-registered against it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed; the views are updated later,
        // through the rebind that requestRebind schedules.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelPassword, int fieldId) {
        // ObservableField.set reports its change with field id 0, so that id marks the password
        // bit 0x1 and returns true; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewmodelPhoneNum, int fieldId) {
        // Same rule as for the password, marking the phone bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives while the
            // method runs sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPasswordGet = null;
        java.lang.String viewmodelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhoneNum = null;
        com.obravex.video.module.user.PhoneLoginViewModel viewmodel = mViewmodel;

        // Example: typing a phone number sets 0x2; 0x2 & 0xd is 0, so the password branch is
        // skipped, while 0x2 & 0xe is not, so only phoneNum is read and only editPhone is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = password field (0x1) | viewmodel (0x4) | full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the field stays null, so registration 0 is dropped and the
                    // password input is given null text, which clears it.
                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.password;
                    }
                    // Observing the field lets a set() on it reach onChangeViewmodelPassword.
                    updateRegistration(0, viewmodelPassword);

                    if (viewmodelPassword != null) {
                        // read viewmodel.password.get()
                        viewmodelPasswordGet = viewmodelPassword.get();
                    }
            }
            // 0xe = phone field (0x2) | viewmodel (0x4) | full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // Same as the password read, under registration 1 and bit 0x2.
                    if (viewmodel != null) {
                        // read viewmodel.phoneNum
                        viewmodelPhoneNum = viewmodel.phoneNum;
                    }
                    updateRegistration(1, viewmodelPhoneNum);

                    if (viewmodelPhoneNum != null) {
                        // read viewmodel.phoneNum.get()
                        viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Written under the same mask 0xe that read the value, so the text set is the one just
            // read and never a leftover null from a skipped branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelPhoneNumGet);
        }
        // Only a full refresh attaches the watchers. setViewmodel sets just 0x4, so a model change
        // reuses them, and the listeners read mViewmodel at the time of typing.
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached once; they carry the typed text back through the listeners
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Under the mask 0xd, matching the read above; a null model or field clears the
            // password input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): viewmodel
        flag 0 (0x1L): viewmodelPassword
        flag 1 (0x2L): viewmodelPhoneNum
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
