package com.obravex.video.module.mine.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.databinding.FragmentMessageListBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ui.BaseFragment;

/**
 * One tab of the message list. type selects notices (0) or messages (1).
 */
public class MessageListFragment extends BaseFragment<MessageListViewModel, FragmentMessageListBinding> {

    /**
     * 消息类型：公告
     */
    public final static int TYPE_NOTICE = 0;
    /**
     * 消息类型：消息
     */
    public final static int TYPE_MESSAGE = 1;

    private int type;

    private MessageListAdapter listAdapter;

    /**
     * The type must be set before onActivityCreatedProxy, which hands it to the view model.
     */
    public static MessageListFragment getInstance(int type) {
        MessageListFragment instance = new MessageListFragment();
        instance.setType(type);
        return instance;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_message_list);
    }


    @Override
    protected void onActivityCreatedProxy(@Nullable Bundle savedInstanceState) {

        initView();
        setListeners();
        onObserveViewModel();
        // The type is passed before the first load so the request is for this tab.
        viewModel.setType(type);
        viewModel.loadData();

        // Any post on this key reloads the first page and ignores the value. It is bound to the
        // view lifecycle.
        LiveEventBus.get("REFRESH_MESSAGE_UNREAD", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewModel.loadData();
            }
        });

    }

    private void initView() {
        bindingView.rvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new MessageListAdapter();
        bindingView.rvMessage.setAdapter(listAdapter);
    }

    @Override
    public void setListeners() {
        listAdapter.setOnItemClickListener((adapter, view, position)->{
            MessageBean bean = listAdapter.getItem(position);
            // Detail-type messages open the detail page. Others open through the banner helper and
            // also call loadDetailData. Either way the row is then marked seen.
            if (bean.isGoToDetail()) {
                MessageDetailActivity.go(view.getContext(), bean.id);
            } else {
                SlideHelper.clickBanner(getActivity(), bean.createSlideBean());
                viewModel.loadDetailData(bean.id);
            }

            listAdapter.updateUnRead(position);

        });

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MessageBean bean = listAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (view.getId() == R.id.txt_message_content) {
                MessageDetailActivity.go(view.getContext(), bean.id);
            }
            listAdapter.updateUnRead(position);
        });

        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadDataMore());

        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadData();
        });

    }

    @Override
    protected void onObserveViewModel() {

        // Every status ends the refresh spinner and shows content first. ERROR and NO_DATA then
        // replace it with their own views.
        viewModel.getPageLoadStatus().observe(getViewLifecycleOwner(), pageLoadStatus -> {
            bindingView.refreshLayout.finishRefresh();
            showContentView();
            switch (pageLoadStatus) {
                case ERROR:
                    showNetErrorView(true);
                    break;
                case NO_DATA:
                    showEmptyPageView(true);
                    break;
            }
        });

        viewModel.getLoadMoreStatus().observe(getViewLifecycleOwner(), loadMoreStatus -> {
            listAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadMoreStatus) {
                case OK:
                    listAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
                case ERROR:
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });

        // A full load replaces the list. Load more stays on only when the page holds at least 20
        // items, so 20 items enables it and 19 marks the end.
        viewModel.getMutableLiveData().observe(getViewLifecycleOwner(), list -> {
            listAdapter.setNewInstance(list);
            boolean isLoadMore = (!ListUtils.isEmpty(list) && list.size() >= 20);
            listAdapter.getLoadMoreModule().setEnableLoadMore(isLoadMore);

        });
        // Pages that come later are appended, and the same 20-item rule decides whether paging
        // continues.
        viewModel.getMutableLiveDataMore().observe(getViewLifecycleOwner(), list -> {
            listAdapter.addData(list);
            boolean isLoadMore = (!ListUtils.isEmpty(list) && list.size() >= 20);
            listAdapter.getLoadMoreModule().setEnableLoadMore(isLoadMore);
        });
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        viewModel.loadData();
    }


}
