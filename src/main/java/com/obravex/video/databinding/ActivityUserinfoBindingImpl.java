/*
 * Binds a UserInfoBean to the user info layout's five views: a LinearLayout root, a rounded avatar
 * image and three text views. setUserInfo, or setVariable with id 17, stores the bean, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the flags under the lock, then, if either bit is set, reads avatar, nickname,
 * like text and uid from the bean and writes them into the views.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.qr.common.util.CustomBindingAdapter;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: slot 0 is the root and slots 1 to 4 are the avatar and the three
        // text views. The id table is null because every view is reached through its binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured, so setRootTag can later tag the
        // root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment also drops any pending 0x1 bit, but both bits fall inside the
                // 0x3 mask, so either one triggers the same full rebind.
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
        // Id 17 routes to setUserInfo, which announces changes under the same id; any other id
        // returns false.
        if (17 == variableId) {
            setUserInfo((com.obravex.video.module.user.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.obravex.video.module.user.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock. ORing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 17 are notified before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then clearing means a setUserInfo that arrives while the views
            // update sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.obravex.video.module.user.UserInfoBean userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoLikeS = null;
        java.lang.String userInfoUidJavaLangString = null;
        int userInfoUid = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, avatar, nickname and like text stay null and uid stays 0, so
                // the uid view shows "0". A bean with uid 42 shows "42".
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.avatar;
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.likeS
                    userInfoLikeS = userInfo.getLikeS();
                    // read userInfo.uid
                    userInfoUid = userInfo.uid;
                }

                // read String.valueOf(userInfo.uid)
                userInfoUidJavaLangString = java.lang.String.valueOf(userInfoUid);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string is passed to the shared adapter together with a default avatar
            // mipmap and 0.0f. Nickname, uid text and like text go to the three text views in that
            // order.
            CustomBindingAdapter.setImageRes(this.mboundView1, userInfoAvatar, R.mipmap.icon_avatar_default, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoUidJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoLikeS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
