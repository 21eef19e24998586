/*
 * Builds the home screen: category tabs over a ViewPager of VideoListFragment pages, a floating
 * gold box whose progress follows GoldBoxUtils, the coin count, avatar and sign-in prompt, an
 * entry for the last played video, and a link banner. onActivityCreatedProxy runs setup in a fixed
 * order: clear saved state and trim the cache, create the repository, build views and listeners,
 * subscribe to view-model and event-bus LiveData, then start loads. Results arrive only through
 * LiveData: category lists rebuild the tabs, slide info redraws the banner, and bus events redraw
 * coins and sign state. videoRepository and recordVideoInfo are the state that observers and click
 * handlers share.
 */
package com.obravex.video.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.FragmentHomeBinding;
import com.obravex.video.helper.goldBox.GoldBoxBean;
import com.obravex.video.helper.goldBox.GoldBoxConfigBean;
import com.obravex.video.helper.goldBox.GoldBoxUtils;
import com.obravex.video.helper.messChestNum.MessChestNumBean;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.home.search.VideoSearchActivity;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoCateInfo;
import com.obravex.video.module.home.videoList.VideoListFragment;
import com.obravex.video.module.video.repository.VideoRepository;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.obravex.video.utils.FirebaseCountUtil;
import com.obravex.video.utils.ListUtils;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseFragment;
import com.qr.common.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.schabi.newpipe.util.InfoCache;
import org.schabi.newpipe.util.StateSaver;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    /**
     * Created in onActivityCreatedProxy before onObserveViewModel reads its LiveData and before
     * onResume asks it for the last video; it is null until then.
     */
    private VideoRepository videoRepository;
    /**
     * Kept so initIndicator can detach the previous listener when tabs are rebuilt; without
     * removal every category reload would add another listener and each page selection would be
     * logged more than once.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    @Override
    protected void onCreateViewProxy(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home);
    }

    @Override
    protected void onActivityCreatedProxy(@Nullable Bundle savedInstanceState) {

        // Saved state files are cleared and the cache trimmed before any page fragment exists, so
        // new pages start without leftover saved state.
        StateSaver.clearStateFiles();
        InfoCache.getInstance().trimCache();

        videoRepository = new VideoRepository();

        initView();

        setListeners();

        showContentView();

        // Observers are registered after initView and setListeners, so the views they update are
        // already set up when values arrive.
        onObserveViewModel();

        initLiveEventBus();

        // Requests the last played video; the answer comes back through
        // getPlayLastVideoInfoLiveData, observed in onObserveViewModel.
        videoRepository.getLastVideoInfo();

        // Starts the category and link data loads; both answer through the view model LiveData
        // observed above.
        onRefresh();
    }

    private void initView(){
        //判断是不是review模式
        int coinVisibility = SystemConfigUtils.isReviewMode() ? View.GONE : View.VISIBLE;
        // The coin view is hidden under the full isReviewMode check, while the link banner and
        // gold box use isReviewModeSimple, so the two checks can hide different parts.
        bindingView.tvGoldCoin.setVisibility(coinVisibility);
        //激活关联
        int avCtVisibility = SystemConfigUtils.isReviewModeSimple() ? View.GONE : View.VISIBLE;
        bindingView.viewActivityLinkAge.setVisibility(avCtVisibility);

        // refreshCoinView and refreshSignView read the current user info directly, so the header
        // is filled before any bus event arrives.
        initGoldBox();
        refreshCoinView();
        refreshSignView();
    }

    private void initGoldBox(){
        int goldVisibility = SystemConfigUtils.isReviewModeSimple() ? View.GONE : View.VISIBLE;
        bindingView.goldBox.setVisibility(goldVisibility);

        // The box count is taken from the LiveData's current value; a null value leaves the count
        // unchanged, and a null binding means the view is already gone.
        MessChestNumManager.getInstance().getHotDotLiveData().observe(getViewLifecycleOwner(), new Observer<MessChestNumBean>() {
            @Override
            public void onChanged(MessChestNumBean messChestNumBean) {
                if(bindingView == null) return;
                MessChestNumBean data = MessChestNumManager.getInstance().getHotDotLiveData().getValue();
                if(data != null){
                    bindingView.goldBox.setBoxNum(data.chest_num);
                }
            }
        });
        // A max progress of zero or less is treated as no timer configured yet, so the box keeps
        // its default progress until a config arrives.
        int notAuth = 0;
        if(GoldBoxUtils.getInstance().getMaxProgress() > notAuth){
            bindingView.goldBox.setMaxProgress(GoldBoxUtils.getInstance().getMaxProgress());
            bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
        }

        // A new config resets the box to zero of count_down, e.g. count_down 30 shows 0/30; if
        // GoldBoxUtils reports it is playing, start() is called so counting continues under the
        // new maximum.
        GoldBoxUtils.getInstance().getBoxConfigLiveData().observe(getViewLifecycleOwner(),(GoldBoxConfigBean bean)->{
            bindingView.goldBox.setMaxProgress(bean.count_down);
            bindingView.goldBox.setProgress(0);
            if(GoldBoxUtils.getInstance().isPlaying()){
                GoldBoxUtils.getInstance().start();
            }
        });
        GoldBoxUtils.getInstance().getProgressLiveData().observe(getViewLifecycleOwner(),(Integer progress)->{
            bindingView.goldBox.setProgress(progress);
        });
        // When a box is earned the total is shown and also written into the stored hot-dot value's
        // chest_num, keeping it in step with the shown count without emitting a new value.
        GoldBoxUtils.getInstance().getBoxLiveData().observe(getViewLifecycleOwner(),(GoldBoxBean bean)->{
            bindingView.goldBox.showSvg();
            bindingView.goldBox.setBoxNum(bean.total_chest_num);
            if(MessChestNumManager.getInstance().getHotDotLiveData().getValue() != null){
                MessChestNumManager.getInstance().getHotDotLiveData().getValue().chest_num = bean.total_chest_num;
            }
        });
        // On error the box is redrawn from GoldBoxUtils' current max and progress, behind the same
        // zero check as the initial setup.
        GoldBoxUtils.getInstance().getErrorLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(GoldBoxUtils.getInstance().getMaxProgress() > notAuth){
                    bindingView.goldBox.setMaxProgress(GoldBoxUtils.getInstance().getMaxProgress());
                    bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
                }
            }
        });
        // A reset keeps the max and reapplies only the current progress.
        GoldBoxUtils.getInstance().getResetLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                bindingView.goldBox.setProgress(GoldBoxUtils.getInstance().getCurProgress());
            }
        });

        bindingView.goldBox.setOnClickBoxListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEventHelper.logEvent("base_click_home_unbox_float");
            }
        });
    }

    /**
     * Called for each category list from the view model. An empty list, as ListUtils.isEmpty
     * judges it, shows the empty page and leaves existing tabs untouched. Otherwise one
     * VideoListFragment per category is built in list order, so tab index and page index match.
     */
    void initTab(List<VideoCateInfo> list) {
        if(ListUtils.isEmpty(list)){
            showEmptyPageView(true);
            return;
        }
        List<Fragment> list1 = new ArrayList<>();
        for(VideoCateInfo s : list){
            list1.add(VideoListFragment.newInstance(s.kiosk_id, s.id));
        }
        initIndicator(list);
        // A new adapter is built on every load; its item ids come from a fresh block, so the child
        // FragmentManager does not hand back fragments from an earlier list.
        VideoPageAdapter adapter = new VideoPageAdapter(getChildFragmentManager(), list1);
        bindingView.viewPager.setAdapter(adapter);
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);
    }

    /**
     * The navigator adapter captures list and size from this call, so titles and count reflect
     * only this load.
     */
    private void initIndicator(List<VideoCateInfo> list) {
        int size = list.size();
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return size;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.navigator_view_video_classify);

                TextView txtTitle = commonPagerTitleView.findViewById(R.id.txt_title);
                // The title for a tab comes from the same list position as its page fragment.
                txtTitle.setText(list.get(index).title);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // Selection switches to white text on the pressed background and deselection
                    // restores grey on the normal one; the scroll callbacks are empty, so colours
                    // switch at once rather than blending.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        txtTitle.setTextColor(Color.parseColor("#FFFFFF"));
                        txtTitle.setBackgroundResource(R.drawable.shape_video_classify_press_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        txtTitle.setTextColor(Color.parseColor("#FF444444"));
                        txtTitle.setBackgroundResource(R.drawable.shape_video_classify_normal_bg);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // Tapping a title jumps the pager to that index; the null checks cover a click
                // arriving after the view is destroyed.
                commonPagerTitleView.setOnClickListener(view -> {
                    if(bindingView != null && bindingView.viewPager != null){
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                int color = ContextCompat.getColor(context,android.R.color.white);
                indicator.setFillColor(color);
                return indicator;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
        if(pageChangeListener != null){
            bindingView.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page selection logs an event built from that category's kiosk_id, e.g.
                // kiosk_id "music" logs "tab_click_home_music"; an empty id logs nothing.
                String kioskId = list.get(position).kiosk_id;
                if(!TextUtils.isEmpty(kioskId)){
                    String eventName = "tab_click_home_"+kioskId;
                    AnalyticsEventHelper.logEvent(eventName);
                }
            }
        };
        bindingView.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void setListeners() {
        //搜索域
        bindingView.llSearchArea.setOnClickListener(view -> ActivityUtils.startActivity(view.getContext(), VideoSearchActivity.class));
        //提现
        bindingView.tvGoldCoin.setOnClickListener(view -> WithdrawActivity.go(view.getContext()));
        // The avatar and the coin count open the same withdraw screen.
        bindingView.imgAvatar.setOnClickListener(view -> WithdrawActivity.go(view.getContext()));
        //签到
        bindingView.imgBtnSign.setOnClickListener(view -> {
            SlideHelper.toSignPage(view.getContext());
            AnalyticsEventHelper.logEvent("base_click_home_checkin_topbar");
        });
        //福利
        bindingView.imgBtnTask.setOnClickListener(view -> {
            SlideHelper.toWelfare(view.getContext());
            AnalyticsEventHelper.logEvent("base_click_home_checkin_topbar_done");
        });
        //跳转上次播放的视频
        bindingView.layoutLastPlayArea.setOnClickListener(view -> {
            // recordVideoInfo is set only by refreshVideoRecord, so before any record arrives the
            // tap does nothing.
            if(recordVideoInfo == null) return;
            VideoDetailActivity.go(view.getContext(), recordVideoInfo);
        });
        //关闭上次播放视频入口
        bindingView.imgVideoClose.setOnClickListener(view -> bindingView.layoutLastPlayArea.setVisibility(View.GONE));
        //激活关联点击链接
        bindingView.viewActivityLinkAge.setOnClickLinkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEventHelper.logEvent("base_click_home_invite_float");
            }
        });
    }

    @Override
    protected void initLiveEventBus() {
        // ME_INFO and LOGIN_CHANGE both redraw coins, avatar and sign state from UserInfoHelper;
        // the integer payload is not read.
        LiveEventBus.get("ME_INFO", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            refreshCoinView();
            refreshSignView();
        });
        LiveEventBus.get("LOGIN_CHANGE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            refreshCoinView();
            refreshSignView();
        });
        // VIDEO_RECORD feeds the same refreshVideoRecord as the repository, so the last-play entry
        // shows whichever record arrived latest.
        LiveEventBus.get("VIDEO_RECORD", VideoInfo.class).observe(getViewLifecycleOwner(), videoInfo -> {
            refreshVideoRecord(videoInfo);
        });
    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getSlideLiveData().observe(getViewLifecycleOwner(), new Observer<SlideInfo>() {
            @Override
            public void onChanged(SlideInfo slideInfo) {
                // A null slide info leaves the banner as it is.
                if(slideInfo == null) return;
                bindingView.viewActivityLinkAge.refreshUI(slideInfo);
            }
        });
        // Every category emission goes through initTab, rebuilding indicator, adapter and page
        // listener.
        viewModel.getCateLiveData().observe(getViewLifecycleOwner(), list -> initTab(list));
        videoRepository.getPlayLastVideoInfoLiveData().observe(getViewLifecycleOwner(), videoInfo -> refreshVideoRecord(videoInfo));
        LiveEventBus.get("GOT_REWARD", Integer.class).observe(this, (Integer integer) -> {
            // Only a payload of 0 triggers the redraw; any other value is ignored.
            if(integer == 0){
                refreshCoinView();
                refreshSignView();
            }
        });
    }

    /**
     * 刷新金币
     */
    private void refreshCoinView(){
        // The coin text is shown exactly as stored on the user info bean.
        bindingView.tvGoldCoin.setText(UserInfoHelper.getUserInfoBean().coin);
    }

    /**
     * 刷新头像和签到状态
     */
    private void refreshSignView(){
        // An empty avatar sets the default image directly; otherwise Glide loads the URL with the
        // default image as placeholder.
        if(TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().avatar)){
            bindingView.imgAvatar.setImageResource(R.mipmap.icon_avatar_default);
        }else{
            Glide.with(bindingView.imgAvatar.getContext())
                    .load(UserInfoHelper.getUserInfoBean().avatar)
                    .placeholder(R.mipmap.icon_avatar_default)
                    .into(bindingView.imgAvatar);
        }

        // Not signed in: task button hidden, sign button and hand shown. Signed in: task button
        // shown, sign button and hand hidden.
        if(!UserInfoHelper.isSign()){
            bindingView.imgBtnTask.setVisibility(View.GONE);
            showHand(true);
        }else{
            bindingView.imgBtnTask.setVisibility(View.VISIBLE);
            showHand(false);
        }
    }

    private void showHand(boolean show){

        // In review mode neither the sign button nor the hand is changed, so both keep their
        // layout visibility.
        if(SystemConfigUtils.isReviewMode()){
            return;
        }

        if(show){
            if(bindingView.imgBtnSign != null){
                bindingView.imgBtnSign.setVisibility(View.VISIBLE);
            }
            // An attached animation means the hand is already running, so showing again does not
            // restart it; hiding likewise acts only when an animation is attached.
            if(bindingView.imgHand.getAnimation() == null){
                bindingView.imgHand.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_hand);
                bindingView.imgHand.startAnimation(animation);
            }
        }else{
            if(bindingView.imgBtnSign != null){
                bindingView.imgBtnSign.setVisibility(View.GONE);
            }
            if(bindingView.imgHand.getAnimation() != null){
                bindingView.imgHand.setVisibility(View.GONE);
                bindingView.imgHand.clearAnimation();
            }
        }
    }

    /**
     * Last played video used by the entry's click handler; a null record hides the entry but
     * leaves the earlier value here.
     */
    private VideoInfo recordVideoInfo;
    private void refreshVideoRecord(VideoInfo info){
        if(info == null){
            bindingView.layoutLastPlayArea.setVisibility(View.GONE);
            return;
        }
        recordVideoInfo = info;
        Glide.with(bindingView.imgVideoThumb.getContext()).load(info.img_url).placeholder(R.mipmap.video_bitmap).into(bindingView.imgVideoThumb);
        bindingView.txtVideoTitle.setText(info.title);
        bindingView.txtVideoAuthor.setText(info.text_desc);
        // The max takes video_total_time as given while current_play_time is divided by 1000, e.g.
        // 90000 gives progress 90; both are cast to int.
        bindingView.videoProgress.setMax((int)info.video_total_time);
        bindingView.videoProgress.setProgress((int)(info.current_play_time/1000));
        bindingView.layoutLastPlayArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseCountUtil.getInstance().count( "HomeFragment", "Youtuber视频");

        // Asked again on every resume so a record changed while the screen was away is picked up
        // through the observed LiveData.
        videoRepository.getLastVideoInfo();
    }

    @Override
    public void onDestroy() {
        // State files are cleared only when the fragment is really going away; during a
        // configuration change such as rotation they are kept for the recreated fragment.
        if(getActivity() != null && !getActivity().isChangingConfigurations()) {
            StateSaver.clearStateFiles();
        }
        super.onDestroy();
    }

    @Override
    protected void onRefresh() {
        // Reloads categories and link data; onRefresh is also the initial load from
        // onActivityCreatedProxy.
        viewModel.loadVideoCate();
        viewModel.loadInviteActiveLinkageData();
    }

    /**
     * Holds the page list built by initTab; getItem returns those instances instead of creating
     * new ones.
     */
    private static class VideoPageAdapter extends FragmentPagerAdapter{

        /**
         * Static counter shared by every adapter instance; each new adapter claims a block as
         * large as its list. E.g. a first adapter with 5 pages gets ids 0 to 4 and the next with 3
         * gets 5 to 7, so ids do not repeat across reloads.
         */
        private static long nextBaseId = 0;

        List<Fragment> fragments;
        private final long baseId;

        public VideoPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            // With this behavior every page is resumed and learns its visibility through
            // setUserVisibleHint rather than a capped lifecycle.
            super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
            this.baseId = nextBaseId;
            nextBaseId += fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is offset by this adapter's block so fragment tags differ from those of
            // earlier adapters on the same pager.
            return baseId + position;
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
