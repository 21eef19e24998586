/*
 * Lists paged account log entries of the type fixed in UserRecordViewModel1, with pull-to-refresh,
 * load-more and a divider under each row. Tapping a row's error text opens that entry's url in
 * WebActivity. Paging works as in UserRecordFragment: the view model owns the page, the fragment
 * resets or bumps it before each loadData, and the observer uses the page at delivery time to
 * replace or append.
 */
package com.obravex.video.module.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obravex.video.R;
import com.obravex.video.databinding.FragmentUserRecordBinding;
import com.obravex.video.module.withdraw.adapter.UserWithdrawalRecordAdapter1;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.web.WebActivity;
import com.qr.common.ui.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

//微信提现记录
public class UserRecordFragment1 extends BaseFragment<UserRecordViewModel1, FragmentUserRecordBinding> {
    /**
     * Optional day filter, copied to the view model once before the first load.
     */
    private String day;
    private UserWithdrawalRecordAdapter1 mUserRecordAdapter;
    public static UserRecordFragment1 getInstance() {
        UserRecordFragment1 userRecordFragment = new UserRecordFragment1();
        return userRecordFragment;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user_record);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        mUserRecordAdapter = new UserWithdrawalRecordAdapter1();
        mUserRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only clicks on the error text view act. The row is read from the adapter's
                // current data at the clicked position, and an entry with a null or empty url does
                // nothing.
                if (view.getId() == R.id.tv_error) {
                    AccountLogBean accountLogBean = (AccountLogBean) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(accountLogBean.url)) {
                        WebActivity.go(getActivity(), accountLogBean.url);
                    }
                }
            }
        });
        bindingView.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvRecord.setAdapter(mUserRecordAdapter);
        bindingView.rvRecord.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .visibilityProvider(new HorizontalDividerItemDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Returning false for every position draws a divider after every row, the
                        // last one included.
                        return false;
                    }
                })
                .colorResId(R.color.video_split_color)
                .sizeResId(R.dimen.comment_split_heght_1)
                .marginResId(R.dimen.comment_split_margin_20, R.dimen.comment_split_margin_20)
                .build());

        // Refresh resets to page 1 so the next response replaces the list.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.setPage(1);
            viewModel.loadData();
        });
        // Load-more advances the page before loading; a failed load steps it back in the view
        // model.
        mUserRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.addPage();
            viewModel.loadData();
        });
        viewModel.getLogLiveData().observe(getViewLifecycleOwner(), accountLogBeans -> {
            // On page 1 the list is replaced, the refresh is finished and load-more is re-enabled
            // after any earlier end. Other pages append and complete the load-more, and an empty
            // page ends it so no further pages are requested.
            if (viewModel.getPage() == 1) {
                mUserRecordAdapter.setNewInstance(accountLogBeans);
                bindingView.refreshLayout.finishRefresh();
                mUserRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                mUserRecordAdapter.addData(accountLogBeans);
                mUserRecordAdapter.getLoadMoreModule().loadMoreComplete();
                if (ListUtils.isEmpty(accountLogBeans)) {
                    mUserRecordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // Day must reach the view model before the first loadData so that request carries it.
        viewModel.setDay(day);
        viewModel.loadData();
    }

    @Override
    protected void onRefresh() {
        // The base fragment's refresh hook does the same reset-then-load as pull-to-refresh.
        viewModel.setPage(1);
        viewModel.loadData();
    }
}
