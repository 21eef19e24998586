/*
 * Builds the home screen: a header with coin count, avatar, sign and task buttons, two activity
 * banners, a last-played video card, and a child VideoListFragment that holds the feed.
 * onActivityCreatedProxy runs setup in a fixed order: it wires click handlers, view-model and
 * repository observers and LiveEventBus subscriptions, then requests the last video and the banner
 * data. Coin, avatar and sign state are re-read from UserInfoHelper whenever ME_INFO or
 * LOGIN_CHANGE arrives, or a GOT_REWARD of 0. The last-played card is refreshed from the
 * repository LiveData, from VIDEO_RECORD events, and again on each resume.
 */
package com.obravex.video.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.FragmentHomeSimpleBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.home.search.VideoSearchActivity;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListFragment;
import com.obravex.video.module.video.repository.VideoRepository;
import com.obravex.video.module.video.utils.VideoDataUtils;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.obravex.video.utils.FirebaseCountUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseFragment;
import com.qr.common.util.ActivityUtils;

import org.schabi.newpipe.util.InfoCache;
import org.schabi.newpipe.util.StateSaver;

public class HomeSimpleFragment extends BaseFragment<HomeSimpleViewModel, FragmentHomeSimpleBinding> {

    /**
     * Last non-null record shown on the card. A null record hides the card but leaves this value
     * in place, and tapping the card opens this video.
     */
    private VideoInfo recordVideoInfo;
    private VideoRepository videoRepository;
    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home_simple);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        StateSaver.clearStateFiles();
        InfoCache.getInstance().trimCache();
        // Must be assigned before onObserveViewModel, which observes this repository's last-video
        // LiveData, and before getLastVideoInfo below.
        videoRepository = new VideoRepository();

        init();
        setListeners();
        showContentView();
        onObserveViewModel();
        initLiveEventBus();
        // Requested after the observers are registered, so the result reaches refreshVideoRecord;
        // onResume repeats the same request.
        videoRepository.getLastVideoInfo();
        onRefresh();
    }

    @Override
    public void init() {
        // While this SystemConfigUtils flag is set, the coin counter is hidden. showHand also
        // returns early, so the sign button and hand keep whatever visibility the layout gave
        // them.
        int visibility = SystemConfigUtils.isReviewMode() ? View.GONE : View.VISIBLE;
        bindingView.tvGoldCoin.setVisibility(visibility);
        bindingView.viewActivityLinkAge.setVisibility(SystemConfigUtils.isReviewModeSimple() ? View.GONE : View.VISIBLE);
        refreshCoinView();
        refreshSignView();
        // The feed is a child fragment. It is replaced, not stacked, inside fl_list_container, so
        // running init again leaves a single list.
        VideoListFragment videoListFragment = VideoListFragment.newInstance("Homepage", 0);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_list_container, videoListFragment)
                .commit();
    }

    @Override
    public void setListeners() {
        bindingView.llSearchArea.setOnClickListener(view -> {
            ActivityUtils.startActivity(view.getContext(), VideoSearchActivity.class);
        });
        bindingView.tvGoldCoin.setOnClickListener(view -> WithdrawActivity.go(view.getContext()));
        bindingView.imgAvatar.setOnClickListener(view -> WithdrawActivity.go(view.getContext()));
        bindingView.imgBtnSign.setOnClickListener(view -> {
            SlideHelper.toSignPage(view.getContext());
            AnalyticsEventHelper.logEvent("base_click_home_checkin_topbar");
        });
        bindingView.imgBtnTask.setOnClickListener(view -> {
            SlideHelper.toWelfare(view.getContext());
            AnalyticsEventHelper.logEvent("base_click_home_checkin_topbar_done");
        });
        // Does nothing until a record has arrived, because recordVideoInfo starts as null.
        bindingView.layoutLastPlayArea.setOnClickListener(view -> {
            if(recordVideoInfo == null){
                return;
            }
            VideoDetailActivity.go(view.getContext(), recordVideoInfo);
        });
        // Hides the card only and keeps recordVideoInfo. The next non-null record, for example
        // from the onResume request, shows the card again.
        bindingView.imgVideoClose.setOnClickListener(view -> {
            LiveEventBus.get("VIDEO_LIST_VIEW_CLICK").post(false);
            bindingView.layoutLastPlayArea.setVisibility(View.GONE);
        });
        bindingView.viewActivityLinkAge.setOnClickLinkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("VIDEO_LIST_VIEW_CLICK").post(false);
                AnalyticsEventHelper.logEvent("base_click_home_invite_float");
            }
        });
    }

    @Override
    protected void initLiveEventBus() {
        // ME_INFO and LOGIN_CHANGE ignore their integer payload and re-read coin, avatar and sign
        // state. Observing with the view lifecycle owner stops these updates once the view is
        // destroyed.
        LiveEventBus.get("ME_INFO", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            refreshCoinView();
            refreshSignView();
        });
        LiveEventBus.get("LOGIN_CHANGE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            refreshCoinView();
            refreshSignView();
        });
        // Uses the same handler as the repository observer, so a record posted elsewhere replaces
        // the card at once.
        LiveEventBus.get("VIDEO_RECORD", VideoInfo.class).observe(getViewLifecycleOwner(),
                videoInfo -> {
                    refreshVideoRecord(videoInfo);
                });
    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getSlideLiveData().observe(getViewLifecycleOwner(), new Observer<SlideInfo>() {
            @Override
            public void onChanged(SlideInfo slideInfo) {
                // A null value is skipped and the banner keeps its current state; a failed request
                // in the view model posts nothing at all.
                if(slideInfo == null){
                    return;
                }
                bindingView.viewActivityLinkAge.refreshUI(slideInfo);;
            }
        });

        viewModel.getSlideLive2Data().observe(getViewLifecycleOwner(), new Observer<SlideInfo>() {
            @Override
            public void onChanged(SlideInfo slideInfo) {
                if(slideInfo == null){
                    return;
                }
                bindingView.viewActivityLinkAge2.refreshUI(slideInfo);
            }
        });

        videoRepository.getPlayLastVideoInfoLiveData().observe(getViewLifecycleOwner(), videoInfo -> {
            refreshVideoRecord(videoInfo);
        });

        // Registered with the fragment itself as owner, unlike the other observers. Only a payload
        // of 0 refreshes the header; any other value is ignored.
        LiveEventBus.get("GOT_REWARD", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer == 0){
                    refreshCoinView();
                    refreshSignView();
                }
            }
        });

    }

    private void refreshCoinView(){
        bindingView.tvGoldCoin.setText(UserInfoHelper.getUserInfoBean().coin);
    }

    private void refreshSignView(){
        // An empty or null avatar URL falls back to the default icon. Otherwise Glide loads the
        // URL and shows that icon as a placeholder.
        if(TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().avatar)) {
            bindingView.imgAvatar.setImageResource(R.mipmap.icon_avatar_default);
        }else{
            Glide.with(bindingView.imgAvatar.getContext())
                    .load(UserInfoHelper.getUserInfoBean().avatar)
                    .placeholder(R.mipmap.icon_avatar_default)
                    .into(bindingView.imgAvatar);
        }
        // When isSign is false, the task button is hidden and the sign button is shown with the
        // pulsing hand; when it is true, the reverse. Outside the flagged mode, exactly one of the
        // two buttons is visible.
        if(!UserInfoHelper.isSign()) {
            bindingView.imgBtnTask.setVisibility(View.GONE);
            showHand(true);
        }else{
            bindingView.imgBtnTask.setVisibility(View.VISIBLE);
            showHand(false);
        }
    }

    private void showHand(boolean isShow){
        if(SystemConfigUtils.isReviewMode()){
            return;
        }
        if(isShow){
            if(bindingView.imgBtnSign != null)
            bindingView.imgBtnSign.setVisibility(View.VISIBLE);
            // The animation starts only if none is attached, so repeated refreshes do not restart
            // it. It is cleared below only when one is attached.
            if(bindingView.imgHand.getAnimation() == null){
                bindingView.imgHand.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_hand);
                bindingView.imgHand.startAnimation(animation);
            }

        }else{
            if(bindingView.imgBtnSign != null)
            bindingView.imgBtnSign.setVisibility(View.GONE);
            if(bindingView.imgHand.getAnimation() != null){
                bindingView.imgHand.setVisibility(View.GONE);
                bindingView.imgHand.clearAnimation();
            }
        }

    }

    /**
     * A null record hides the card but leaves recordVideoInfo unchanged, so earlier data stays
     * available.
     */
    private void refreshVideoRecord(VideoInfo videoInfo) {
        if(videoInfo == null){
            bindingView.layoutLastPlayArea.setVisibility(View.GONE);
        }else {
            recordVideoInfo = videoInfo;
            Glide.with(bindingView.imgVideoThumb.getContext())
                    .load(videoInfo.img_url)
                    .placeholder(R.mipmap.video_bitmap)
                    .into(bindingView.imgVideoThumb);
            bindingView.txtVideoTitle.setText(videoInfo.title);
            bindingView.txtVideoAuthor.setText(videoInfo.text_desc);
            // Max takes video_total_time as is, but progress divides current_play_time by 1000.
            // For example, 65000 gives a progress of 65 against a max of 300 when video_total_time
            // is 300; both casts truncate.
            bindingView.videoProgress.setMax((int) videoInfo.video_total_time);
            bindingView.videoProgress.setProgress((int) (videoInfo.current_play_time / 1000));
            bindingView.layoutLastPlayArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseCountUtil.getInstance().count("HomeFragment", "Youtuber视频");
        // Re-queries the last video on every resume, so the card is refreshed each time this
        // screen comes back to the foreground.
        videoRepository.getLastVideoInfo();
    }

    @Override
    public void onDestroy() {
        // Skipped during configuration changes such as rotation, so state files and VideoDataUtils
        // data survive the recreated activity. Cleared only on a real teardown or when no activity
        // is attached.
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            StateSaver.clearStateFiles();
            VideoDataUtils.clearData();
        }
        super.onDestroy();
    }

    @Override
    protected void onRefresh() {
        // Refresh reloads only the two banners; the coin and sign views are updated through events
        // instead.
        viewModel.loadInviteActiveLinkageData();
    }
}
