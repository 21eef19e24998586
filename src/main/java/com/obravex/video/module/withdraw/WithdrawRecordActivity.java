/*
 * Shows the user's withdrawal records in a tabbed view pager, headed by the coin balance. A
 * coin-record fragment is always added; a cash-record fragment, its tab and the approximate money
 * value are added only when UserInfoHelper allows withdrawing. onCreateProxy sets the layout,
 * builds the header, pager and tabs in initView, and then reveals the content. The inner pager
 * adapter serves pages straight from the activity's fragments list.
 */
package com.obravex.video.module.withdraw;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.MoneyRatioUtils;
import com.obravex.video.databinding.ActivityUserRecordBinding;
import com.qr.common.base.NoViewModel;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提现记录
 */
public class WithdrawRecordActivity extends BaseActivity<NoViewModel, ActivityUserRecordBinding> {

    /**
     * Must be filled before the pager adapter is attached, because getItem and getCount read it
     * directly.
     */
    private List<Fragment> fragments;
    public static final int TYPE_COIN = 0;
    public static final int TYPE_CASH = 1;
    /**
     * Holds the starting page index; TYPE_COIN and TYPE_CASH match the pager positions 0 and 1.
     */
    private int type;

    public static void go(Context context) {
        ActivityUtils.startActivity(context, WithdrawRecordActivity.class);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_record);
        initView();
        showContentView();
    }


    private void initView() {
        if (UserInfoHelper.notCanWithdraw()) {
            bindingView.tvCoinDes.setVisibility(View.GONE);
        } else {
            // Converts the cached coin balance to a money string using the user's language, shown
            // as an approximation.
            String str = MoneyRatioUtils.coin2money(UserInfoHelper.getUserInfoBean().coin, UserInfoHelper.getUserInfoBean().language);
            bindingView.tvCoinDes.setText("≈" + str);
        }
        type = TYPE_COIN;
        fragments = new ArrayList<>();
        fragments.add(UserTotalRecordFragment.getInstance());
        if (!UserInfoHelper.notCanWithdraw()) {
            fragments.add(UserRecordFragment1.getInstance());
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        bindingView.viewPager.setAdapter(myViewPagerAdapter);
        bindingView.tabLayout.addTab(bindingView.tabLayout.newTab());
        if (!UserInfoHelper.notCanWithdraw()) {
            bindingView.tabLayout.addTab(bindingView.tabLayout.newTab());
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the tab count follows
        // the fragments list. The adapter gives no page titles, so the texts are set afterwards.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        if (bindingView.tabLayout.getTabAt(0) != null) {
            bindingView.tabLayout.getTabAt(0).setText(getString(R.string.withdraw_record_activity_coin_record));
        }
        // Tab 1 exists only when the cash fragment was added, so it is null when withdrawing isn't
        // allowed.
        if (bindingView.tabLayout.getTabAt(1) != null) {
            bindingView.tabLayout.getTabAt(1).setText(getString(R.string.withdraw_record_activity_cash_record));
        }
        bindingView.viewPager.setCurrentItem(type);
        changeView(type);
    }

    /**
     * Only the title depends on type; the label, value and icon always show the coin balance.
     */
    private void changeView(int type) {
        switchTitle(type);
        bindingView.tvType.setText(R.string.withdraw_record_activity_type_coin);
        bindingView.tvValue.setText(UserInfoHelper.getUserInfoBean().coin);
        bindingView.imgIcon.setImageResource(R.mipmap.my_icon_gold_balance);
    }

    //切换标题
    private void switchTitle(int position) {
        // Any position other than TYPE_COIN gets the cash-record title.
        setTitleText(getString(position == TYPE_COIN
                ? R.string.withdraw_record_activity_coin_record
                : R.string.withdraw_record_activity_cash_record));
    }

    /**
     * Inner class rather than static, so it can read the activity's fragments list.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
