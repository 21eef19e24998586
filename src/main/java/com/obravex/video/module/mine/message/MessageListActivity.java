/*
 * Shows two tabs of messages, notices first and personal messages second, each backed by a
 * MessageListFragment in a ViewPager under a MagicIndicator tab strip. initView builds the
 * parallel titles and fragments lists, and initIndicator reads both, so the two lists must keep
 * the same length and order; tab index 0 is the notice page. onClickBack and onClickAllRead take a
 * View argument so they can serve as click handlers. onClickAllRead checks the shared unread count
 * from MessChestNumManager, then asks for confirmation in a dialog before telling the view model
 * to mark the current tab as read.
 */
package com.obravex.video.module.mine.message;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.databinding.ActivityMessageListBinding;
import com.obravex.video.helper.messChestNum.MessChestNumBean;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.view.ScaleTransitionPagerTitleView;
import com.qr.common.ui.BaseFragmentActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.widget.PromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 消息
 */
public class MessageListActivity extends BaseFragmentActivity<MessageViewModel, ActivityMessageListBinding> {

    /**
     * Tab labels; titles.get(i) labels fragments.get(i).
     */
    private List<String> titles;
    private List<MessageListFragment> fragments;

    public static void go(Context context) {
        ActivityUtils.startActivity(context, MessageListActivity.class);
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_list);
        initView();
    }

    private void initView() {

        // Arrays.asList gives a fixed-size list, and its order must match the fragment order
        // below.
        titles = Arrays.asList(
                getString(R.string.message_list_activity_title_notice),
                getString(R.string.message_list_activity_title_message)
        );

        fragments = new ArrayList<>();
        fragments.add(MessageListFragment.getInstance(MessageListFragment.TYPE_NOTICE));
        fragments.add(MessageListFragment.getInstance(MessageListFragment.TYPE_MESSAGE));

        initIndicator();
    }

    private void initIndicator() {

        // CommonNavigator builds one title view per titles entry and draws the indicator line
        // under the selected one.
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // 设置indicator 左右padding的值
        int padding = UIUtil.dip2px(this, 25);
        // The whole tab strip gets 25 dp of padding on the left and on the right.
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // This subclass bolds the selected title and unbolds it when it is deselected, on
                // top of the scale and color change from the base view.
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                    }
                };
                // 设置padding的值
                int indicatorPadding10 = UIUtil.dip2px(context, 10);
                // Each title gets 10 dp of horizontal padding and no vertical padding.
                scaleTransitionPagerTitleView.setPadding(indicatorPadding10, 0, indicatorPadding10, 0);

                // Unselected titles shrink to 80% of the 20 sp size, which is 16 sp, and turn grey
                // #666666; the selected title shows at full size in #1e2226.
                scaleTransitionPagerTitleView.setMinScale(0.8f);//最小缩放比例
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setTextSize(20);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1e2226"));
                // Tapping a title moves the pager to that title's index, which each title captures
                // as a final value.
                scaleTransitionPagerTitleView.setOnClickListener(v -> bindingView.viewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_main));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        bindingView.indicator.setNavigator(commonNavigator);
        bindingView.viewPager.setAdapter(new MessageListPageAdapter(getSupportFragmentManager(), fragments));
        // Binding ties the pager's scrolling and page changes to the indicator, and it runs after
        // both the navigator and the pager adapter are set.
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);

    }

    public void onClickBack(View v) {
        finish();
    }

    public void onClickAllRead(View v) {
        // The shared LiveData's current value is read without observing it, so it is null if
        // nothing has been posted yet.
        MessChestNumBean dotBean = MessChestNumManager.getInstance().getHotDotLiveData().getValue();
        // The single mess_num total is checked for both tabs. If there is no count, or it is zero
        // or less, a toast for the current tab shows and no dialog opens; for example, on tab 1
        // with mess_num 0, the no-message hint shows.
        if (dotBean == null || dotBean.mess_num <= 0) {
            ToastUtils.show(bindingView.viewPager.getCurrentItem() == 0 ?
                    R.string.message_list_activity_read_no_notice_hint
                    :
                    R.string.message_list_activity_read_no_message_hint);
            return;
        }
        // The dialog text follows the tab: page 0 uses the notice wording, and any other page uses
        // the message wording.
        int hintRes = bindingView.viewPager.getCurrentItem() == 0 ?
                R.string.message_list_activity_read_notice_hint
                :
                R.string.message_list_activity_read_message_hint;
        PromptDialog.buildAndShow(
                this,
                getString(R.string.common_dialog_title_tips),
                getString(hintRes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page index is read again when the user confirms, so the tab passed
                        // to doReadAllMessage is the one on screen at that moment.
                        viewModel.doReadAllMessage(bindingView.viewPager.getCurrentItem());
                    }
                }
        );

    }

    /**
     * Serves the pre-built fragments by position; the adapter keeps the same list object that the
     * activity built.
     */
    private static class MessageListPageAdapter extends FragmentPagerAdapter {

        List<MessageListFragment> fragments;

        public MessageListPageAdapter(@NonNull FragmentManager fm, List<MessageListFragment> fragments) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older mode, in which off-screen fragments
            // are also resumed and learn their visibility through setUserVisibleHint.
            super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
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
