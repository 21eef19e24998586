/*
 * Shows a video list in a RecyclerView with pull-to-refresh and load-more, driven by
 * VideoListViewModel. newInstance stores the kiosk and category ids in the fragment arguments, and
 * initView reads them back and passes them to the view model before the first load.
 * onActivityCreatedProxy wires views, listeners, the event bus and LiveData observers before
 * calling onRefresh, so observers exist before any result is posted. First-page data replaces the
 * adapter contents and load-more data is appended, each time enabling load-more from the view
 * model's nextPage.
 */
package com.obravex.video.module.home.videoList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.databinding.FragmentVideoListBinding;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.utils.FirebaseCountUtil;
import com.qr.common.base.PageLoadStatus;
import com.qr.common.databinding.ViewCommonLoadingEmptyBinding;
import com.qr.common.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;

public class VideoListFragment extends BaseFragment<VideoListViewModel, FragmentVideoListBinding> {

    private VideoListNoPlayerMultiAdapter listAdapter;
    private String kioskId;
    private int cateId;

    public static VideoListFragment newInstance(String kioskId, int cateId) {
        VideoListFragment fragment = new VideoListFragment();
        // The arguments Bundle must exist before the setters run, or they only set fields that are
        // lost when the system recreates the fragment.
        fragment.setArguments(new Bundle());
        fragment.setKioskId(kioskId);
        fragment.setCateId(cateId);

        return fragment;
    }

    public void setKioskId(String kioskId) {
        this.kioskId = kioskId;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("kioskId", kioskId);
        }
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("cateId", cateId);
        }
    }

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_video_list);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        initView();
        setListeners();
        initLiveEventBus();
        //观察ViewModel中数据变化
        onObserveViewModel();

        onRefresh();
    }

    private void initView() {
        hideStatusBar();

        // Values from the arguments take precedence, so ids survive fragment recreation.
        Bundle args = getArguments();
        if (args != null) {
            kioskId = args.getString("kioskId");
            cateId = args.getInt("cateId");
        }

        viewModel.setKioskId(kioskId);
        viewModel.setCateId(cateId);

        listAdapter = new VideoListNoPlayerMultiAdapter("INDEX_VIDEO_NATIVE");
        bindingView.rvVideoList.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvVideoList.setAdapter(listAdapter);
        listAdapter.setNewInstance(new ArrayList<>());
        ((SimpleItemAnimator) Objects.requireNonNull(bindingView.rvVideoList.getItemAnimator())).setSupportsChangeAnimations(false);

        ViewCommonLoadingEmptyBinding loadingEmptyBinding = ViewCommonLoadingEmptyBinding.inflate(getLayoutInflater(), bindingView.rvVideoList, false);
        // The shared loading/empty view also acts as a retry button that reruns onRefresh.
        listAdapter.setEmptyView(loadingEmptyBinding.getRoot());
        loadingEmptyBinding.txtLoadingEmptyRefresh.setOnClickListener(v -> onRefresh());
    }

    @Override
    public void setListeners() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());

        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listAdapter == null) {
                return;
            }
            VideoListMultiEntity item = listAdapter.getItem(position);
            // Only type-39169 entries, the video entries built by the view model, open the detail
            // screen; clicks on other item types are ignored.
            if (item.getItemType() == 39169) {
                VideoDetailActivity.go(context, item.getVideoInfo());
            }
        });
    }

    @Override
    protected void initLiveEventBus() {
        LiveEventBus.get("SWITCH_VIDEO_SOURCE", Integer.class)
                .observe(getViewLifecycleOwner(), source -> {
                    // Only source value 1 reacts: the kiosk id is cleared before reloading, so the
                    // next load is not made from the previous kiosk.
                    if (1 != source) {
                        return;
                    }
                    viewModel.setKioskId(null);
                    viewModel.loadData();
                });
    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(getViewLifecycleOwner(), loadStatus -> {
            // Every first-page status stops the refresh spinner; NO_DATA also turns off load-more.
            bindingView.refreshLayout.finishRefresh();

            if (PageLoadStatus.NO_DATA == loadStatus) {
                listAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        viewModel.getLoadMoreStatus().observe(getViewLifecycleOwner(), loadStatus -> {
            // The pending load-more is always completed first, then marked ended on NO_DATA or
            // failed on ERROR; OK leaves it ready for the next page.
            listAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadStatus) {
                case NO_DATA:
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case ERROR:
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    break;
            }
        });

        viewModel.getMutableLiveData().observe(getViewLifecycleOwner(), data -> {
            listAdapter.setNewInstance(data);
            // postValue delivers on a later main-thread pass, after the view model's callback has
            // already updated nextPage, so the flag read here matches this page.
            listAdapter.getLoadMoreModule().setEnableLoadMore(viewModel.isNextPage());
        });

        viewModel.getMutableLiveDataMore().observe(getViewLifecycleOwner(), list -> {
            listAdapter.addData(list);
            listAdapter.getLoadMoreModule().setEnableLoadMore(viewModel.isNextPage());
        });
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics count each time the fragment resumes.
        FirebaseCountUtil.getInstance().count("HomeFragment", "VideoListFragment视频列表");
    }
}
