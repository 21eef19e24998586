/*
 * Binds a layout of 25 mapped views to three variables (a user info bean, an app version string
 * and a click handler) and to one included item binding. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose mask matches. Four small listener classes forward view
 * clicks to the handler. The included binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array that mapBindings fills, and it must equal the count
        // passed in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The LinearLayout in slot 1 contains the include_fragment_mine_item layout. Its child
        // binding is stored in slot 11, which the constructor casts to
        // IncludeFragmentMineItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_fragment_mine_item"},
            new int[] {11},
            new int[] {R.layout.include_fragment_mine_item});
        // Views that have an id but no binding expression are located by id and placed in slots 12
        // to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.container_coin_cash_coupon, 13);
        sViewsWithIds.put(R.id.img_my_icon_gold_balance, 14);
        sViewsWithIds.put(R.id.txt_user_coin, 15);
        sViewsWithIds.put(R.id.txt_go_withdraw, 16);
        sViewsWithIds.put(R.id.img_my_icon_coupons, 17);
        sViewsWithIds.put(R.id.txt_user_cash_coupon, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.view_tb, 20);
        sViewsWithIds.put(R.id.txt_red_hint, 21);
        sViewsWithIds.put(R.id.img_hand, 22);
        sViewsWithIds.put(R.id.ll_msg, 23);
        sViewsWithIds.put(R.id.marquee, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The text views in slots 5 and 8 are bound here but not exposed as public fields. Slot 5
     * shows either the id string or a fixed string, and slot 8 shows the formatted version.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mVideoPageClickListener;
    /**
     * Each listener is created on the first rebind that has a non-null handler, then reused with
     * its target replaced by setValue.
     */
    private OnClickListenerImpl1 mItemClickListener;
    private OnClickListenerImpl2 mCoinClickListener;
    private OnClickListenerImpl3 mMessageClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll runs. The bits are 0x1 for an included-binding change, 0x2 for userInfo, 0x4
     * for appVersion, 0x8 for itemClick and 0x10 for a full refresh. Higher bits are only added to
     * a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included items binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.obravex.video.databinding.IncludeFragmentMineItemBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (com.obravex.video.view.MarqueeTextView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (com.qr.common.widget.font.FontTextView) bindings[18]
            , (com.qr.common.widget.font.FontTextView) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Clears the tag that mapBindings used to find each view, so those tags are free
        // afterwards.
        this.containerCashCoupon.setTag(null);
        this.containerNumber.setTag(null);
        this.imgBtnTask.setTag(null);
        this.imgLabelVip.setTag(null);
        this.imgMessage.setTag(null);
        this.imgUserAvatar.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.items);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtNickName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 falls inside all three masks (0x12, 0x14 and 0x18),
        // so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        items.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (items.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id to the matching typed setter. An unknown id changes nothing
     * and returns false. A value of the wrong type for its id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUserInfo((com.obravex.video.module.user.UserInfoBean) variable);
        }
        else if (2 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setItemClick((com.obravex.video.module.mine.MineFragment.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.obravex.video.module.user.UserInfoBean UserInfo) {
        // Each setter follows the same order: store the value, OR in its own bit under the lock,
        // notify with the same id that setVariable dispatches on, then request a rebind. For
        // example, setUserInfo sets 0x2, which only the 0x12 mask matches.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.obravex.video.module.mine.MineFragment.ItemClickHandler ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle.
        items.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only observer slot 0, the included binding, is watched. A change from any other slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((com.obravex.video.databinding.IncludeFragmentMineItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(com.obravex.video.databinding.IncludeFragmentMineItemBinding Items, int fieldId) {
        // Only field id 0 from the included binding marks bit 0x1 and returns true to request a
        // rebind. Any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter that runs during the bind
        // therefore ORs its bit into the fresh value and causes another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obravex.video.module.user.UserInfoBean userInfo = mUserInfo;
        java.lang.String appVersion = mAppVersion;
        com.obravex.video.module.mine.MineFragment.ItemClickHandler itemClick = mItemClick;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String stringFormatAppVersionAboutActivityVersionExplainAppVersion = null;
        java.lang.String userInfoNickname0 = null;
        boolean userInfoIsVipInt0 = false;
        boolean userInfoIsGuestInt1 = false;
        java.lang.String userInfoIdStr = null;
        int userInfoIsVipInt0ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl itemClickOnClickVideoPage = null;
        OnClickListenerImpl1 itemClickHandlerItemClick = null;
        OnClickListenerImpl2 itemClickOnClickCoin = null;
        OnClickListenerImpl3 itemClickOnClickMessage = null;

        // Runs when userInfo changed or on a full refresh. A null userInfo leaves is_vip and
        // is_guest at 0 and the avatar null, so the user is treated as neither VIP nor guest. Only
        // the exact value 1 counts as true; for example, is_vip of 2 hides the VIP label.
        if ((dirtyFlags & 0x12L) != 0) {
            int userInfoIsVip = 0;
            int userInfoIsGuest = 0;
            if (userInfo != null) {
                // read userInfo.isVip
                userInfoIsVip = userInfo.is_vip;
                // read userInfo.avatar
                userInfoAvatar = userInfo.avatar;
                // read userInfo.isGuest
                userInfoIsGuest = userInfo.is_guest;
            }
            if (userInfoIsVip == 1) {
                userInfoIsVipInt0 = true;
            }
            else {
                userInfoIsVipInt0 = false;
            }
            if (userInfoIsGuest == 1) {
                userInfoIsGuestInt1 = true;
            }
            else {
                userInfoIsGuestInt1 = false;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (userInfoIsVipInt0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // These bits decide which getter runs below. A guest adds 0x40, so getIdStr is read.
            // Any other user adds 0x200, so getNickname is read. Only the value that will be
            // displayed is fetched.
            if ((dirtyFlags & 0x12L) != 0) {
                if (userInfoIsGuestInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            userInfoIsVipInt0ViewVISIBLEViewGONE = (userInfoIsVipInt0) ? View.VISIBLE : View.GONE;
        }
        // The version text is formatted with the resources of the view that displays it, using
        // appVersion as the only argument.
        if ((dirtyFlags & 0x14L) != 0) {
            // read @string/about_activity_version_explain(appVersion)
            stringFormatAppVersionAboutActivityVersionExplainAppVersion = mboundView8.getResources().getString(R.string.about_activity_version_explain, appVersion);
        }
        // When itemClick is null, the four listener locals stay null, so the views below receive
        // null listeners and their click handling is cleared.
        if ((dirtyFlags & 0x18L) != 0) {

            // read (itemClick) != null
            boolean itemClickJavaLangObjectNull = (itemClick) != (null);

            if (itemClickJavaLangObjectNull) {

                if (mVideoPageClickListener == null) {
                    mVideoPageClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance with a new target, so a rebind does
                // not allocate new listeners.
                itemClickOnClickVideoPage = mVideoPageClickListener.setValue(itemClick);

                if (mItemClickListener == null) {
                    mItemClickListener = new OnClickListenerImpl1();
                }
                itemClickHandlerItemClick = mItemClickListener.setValue(itemClick);

                if (mCoinClickListener == null) {
                    mCoinClickListener = new OnClickListenerImpl2();
                }
                itemClickOnClickCoin = mCoinClickListener.setValue(itemClick);

                if (mMessageClickListener == null) {
                    mMessageClickListener = new OnClickListenerImpl3();
                }
                itemClickOnClickMessage = mMessageClickListener.setValue(itemClick);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (userInfo != null) {
                    // read userInfo.getNickname()
                    userInfoNickname0 = userInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (userInfo != null) {
                    // read userInfo.getIdStr()
                    userInfoIdStr = userInfo.getIdStr();
                }
        }
        // Guest example (is_guest 1): the name view shows the common_click_login string and slot 5
        // shows getIdStr(). For any other user, the name view shows getNickname() and slot 5 shows
        // the mine_fragment_user_info string.
        if ((dirtyFlags & 0x12L) != 0) {

                // read userInfo.isGuest == 1 ? @string/common_click_login : userInfo.getNickname()
                userInfoNickname = ((userInfoIsGuestInt1) ? (txtNickName.getResources().getString(R.string.common_click_login)) : (userInfoNickname0));

                // read userInfo.isGuest == 1 ? userInfo.getIdStr() : @string/mine_fragment_user_info
                userInfoIdStr = ((userInfoIsGuestInt1) ? (userInfoIdStr) : (mboundView5.getResources().getString(R.string.mine_fragment_user_info)));
        }

        // The avatar, the slot 5 text and the name view all route to the video-page handler. The
        // cash coupon container and the task button share handlerItemClick.
        if ((dirtyFlags & 0x18L) != 0) {

            this.containerCashCoupon.setOnClickListener(itemClickHandlerItemClick);
            this.containerNumber.setOnClickListener(itemClickOnClickCoin);
            this.imgBtnTask.setOnClickListener(itemClickHandlerItemClick);
            this.imgMessage.setOnClickListener(itemClickOnClickMessage);
            this.imgUserAvatar.setOnClickListener(itemClickOnClickVideoPage);
            // The handler is passed to the included binding even when it is null, so its items
            // lose their clicks together with these views.
            this.items.setItemClick(itemClick);
            this.mboundView5.setOnClickListener(itemClickOnClickVideoPage);
            this.txtNickName.setOnClickListener(itemClickOnClickVideoPage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.imgLabelVip.setVisibility(userInfoIsVipInt0ViewVISIBLEViewGONE);
            com.qr.common.util.CustomBindingAdapter.setImageRes(this.imgUserAvatar, userInfoAvatar, R.mipmap.icon_avatar_default, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickName, userInfoNickname);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatAppVersionAboutActivityVersionExplainAppVersion);
        }
        // The included binding runs last, so the handler set above is applied within this same
        // pass.
        executeBindingsOn(items);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.obravex.video.module.mine.MineFragment.ItemClickHandler value;
        /**
         * Forwards clicks to onClickVideoPage. setValue returns null for a null handler, so a view
         * only holds this listener while value is non-null.
         */
        public OnClickListenerImpl setValue(com.obravex.video.module.mine.MineFragment.ItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVideoPage(arg0); 
        }
    }
    /**
     * Same pattern as above; clicks go to handlerItemClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.obravex.video.module.mine.MineFragment.ItemClickHandler value;
        public OnClickListenerImpl1 setValue(com.obravex.video.module.mine.MineFragment.ItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handlerItemClick(arg0); 
        }
    }
    /**
     * Same pattern as above; clicks on the number container go to onClickCoin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.obravex.video.module.mine.MineFragment.ItemClickHandler value;
        public OnClickListenerImpl2 setValue(com.obravex.video.module.mine.MineFragment.ItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCoin(arg0); 
        }
    }
    /**
     * Same pattern as above; clicks on the message image go to onClickMessage.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.obravex.video.module.mine.MineFragment.ItemClickHandler value;
        public OnClickListenerImpl3 setValue(com.obravex.video.module.mine.MineFragment.ItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMessage(arg0); 
        }
    }
}
