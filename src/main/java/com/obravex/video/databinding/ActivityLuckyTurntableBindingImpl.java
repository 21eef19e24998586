/*
 * Binds the lucky-turntable screen layout to typed view fields and nests three included layout
 * bindings (head, user record, friend record) under it. The two static tables tell mapBindings
 * which slot each include and each id-bearing view fills; the private constructor casts those
 * slots into the superclass fields and registers the includes as observed children. The screen has
 * no variables of its own. A rebind clears mDirtyFlags and runs each child binding in turn, and
 * invalidation, pending checks and lifecycle owners are passed on to all three children as well.
 */
package com.obravex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obravex.video.R;

public class ActivityLuckyTurntableBindingImpl extends ActivityLuckyTurntableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 matches the slot count given to mapBindings: slots 0–2 hold the container views,
        // 3–5 the included bindings and 6–17 the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The friend-record include sits inside slot 0, the root ConstraintLayout, and its binding
        // goes to slot 5. In the same way the head goes to slot 3 under the LinearLayout in slot
        // 1, and the user record goes to slot 4 under the ConstraintLayout in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_lucky_turntable_friend_record"},
            new int[] {5},
            new int[] {R.layout.include_lucky_turntable_friend_record});
        sIncludes.setIncludes(1, 
            new String[] {"include_lucky_turntable_head"},
            new int[] {3},
            new int[] {R.layout.include_lucky_turntable_head});
        sIncludes.setIncludes(2, 
            new String[] {"include_lucky_turntable_user_record"},
            new int[] {4},
            new int[] {R.layout.include_lucky_turntable_user_record});
        // Maps each view id to its slot in the bindings array, so mapBindings can place these
        // views by id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tb, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.fl_roll_area, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.view_lucky_turntable, 11);
        sViewsWithIds.put(R.id.view_activity_link_age, 12);
        sViewsWithIds.put(R.id.countdownView, 13);
        sViewsWithIds.put(R.id.txt_lucky_turntable_hint2, 14);
        sViewsWithIds.put(R.id.btn_invite, 15);
        sViewsWithIds.put(R.id.txt_lucky_turntable_draw_hint2, 16);
        sViewsWithIds.put(R.id.view_lucky_turntable_tab, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLuckyTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-slot array filled from the
        // layout tags and the two static tables; the private constructor then consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local observed-field count, one per include, which gives the ids 0–2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.youth.banner.Banner) bindings[10]
            , (com.obravex.video.module.actives.view.ZoomImageView) bindings[15]
            , (cn.iwgang.countdownview.CountdownView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.obravex.video.databinding.IncludeLuckyTurntableFriendRecordBinding) bindings[5]
            , (com.obravex.video.databinding.IncludeLuckyTurntableHeadBinding) bindings[3]
            , (com.obravex.video.databinding.IncludeLuckyTurntableUserRecordBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.obravex.video.module.actives.view.ActivityLinkageView) bindings[12]
            , (com.obravex.video.module.actives.view.LuckyTurntableView) bindings[11]
            , (com.obravex.video.module.actives.view.LuckyTurntableTabView) bindings[17]
            , (android.view.View) bindings[6]
            );
        // Links each include to this binding so that its changes reach onFieldChange and it is run
        // from executeBindings.
        setContainedBinding(this.layoutLuckyTurntableFriendRecord);
        setContainedBinding(this.layoutLuckyTurntableHead);
        setContainedBinding(this.layoutLuckyTurntableUserRecord);
        // The three container views get no public field; they are kept privately and their
        // locating tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full bind; invalidateAll replaces the initial all-ones flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any child bits set earlier are dropped, and bit
                // 3, which names no field, alone marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The children must be invalidated too, because executeBindings here only delegates to
        // them.
        layoutLuckyTurntableHead.invalidateAll();
        layoutLuckyTurntableUserRecord.invalidateAll();
        layoutLuckyTurntableFriendRecord.invalidateAll();
        // Schedules a pending rebind instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each child, so a pending change in
            // any include reports true even when mDirtyFlags is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLuckyTurntableHead.hasPendingBindings()) {
            return true;
        }
        if (layoutLuckyTurntableUserRecord.hasPendingBindings()) {
            return true;
        }
        if (layoutLuckyTurntableFriendRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        this.layoutLuckyTurntableHead.setLifecycleOwner(lifecycleOwner);
        this.layoutLuckyTurntableUserRecord.setLifecycleOwner(lifecycleOwner);
        this.layoutLuckyTurntableFriendRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the includes were registered: 0 is the friend
        // record, 1 the head and 2 the user record. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLuckyTurntableFriendRecord((com.obravex.video.databinding.IncludeLuckyTurntableFriendRecordBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLuckyTurntableHead((com.obravex.video.databinding.IncludeLuckyTurntableHeadBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLuckyTurntableUserRecord((com.obravex.video.databinding.IncludeLuckyTurntableUserRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLuckyTurntableFriendRecord(com.obravex.video.databinding.IncludeLuckyTurntableFriendRecordBinding LayoutLuckyTurntableFriendRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLuckyTurntableHead(com.obravex.video.databinding.IncludeLuckyTurntableHeadBinding LayoutLuckyTurntableHead, int fieldId) {
        // Only field id 0 sets a bit; other ids return false and the change is ignored. For
        // example, with flags at 0x8 a head change gives 0x8 | 0x2 = 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLuckyTurntableUserRecord(com.obravex.video.databinding.IncludeLuckyTurntableUserRecordBinding LayoutLuckyTurntableUserRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: head, then user record, then friend
        // record.
        executeBindingsOn(layoutLuckyTurntableHead);
        executeBindingsOn(layoutLuckyTurntableUserRecord);
        executeBindingsOn(layoutLuckyTurntableFriendRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLuckyTurntableFriendRecord
        flag 1 (0x2L): layoutLuckyTurntableHead
        flag 2 (0x4L): layoutLuckyTurntableUserRecord
        flag 3 (0x8L): null
    flag mapping end*/
}
