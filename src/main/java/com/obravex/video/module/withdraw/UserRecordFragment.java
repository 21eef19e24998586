/*
 * Lists account log entries of one type in pages, with pull-to-refresh and load-more. The fragment
 * keeps type and day, hands day to UserRecordViewModel once, and passes type on every loadData
 * call, while the view model owns the page number. Each response comes back through
 * getLogLiveData, and the observer reads the current page to decide between replacing the list and
 * appending to it.
 */
package com.obravex.video.module.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obravex.video.R;
import com.obravex.video.databinding.FragmentUserRecordBinding;
import com.obravex.video.module.withdraw.adapter.UserWithdrawalRecordAdapter;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ui.BaseFragment;

public class UserRecordFragment extends BaseFragment<UserRecordViewModel, FragmentUserRecordBinding> {
    /**
     * Log type sent as the type query parameter on every load; UserCoinDayRecordActivity uses 1.
     */
    private int type;
    /**
     * Optional day filter; it must be set before setup, since it reaches the view model only once.
     */
    private String day;
    private UserWithdrawalRecordAdapter mUserRecordAdapter;


    public static UserRecordFragment getInstance(int type) {
        UserRecordFragment userRecordFragment = new UserRecordFragment();
        userRecordFragment.setType(type);
        return userRecordFragment;
    }

    public void setType(int type) {
        this.type = type;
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
        mUserRecordAdapter = new UserWithdrawalRecordAdapter();
        bindingView.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvRecord.setAdapter(mUserRecordAdapter);
        // Pull-to-refresh resets to page 1 before loading, so the observer replaces the list
        // instead of appending.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.setPage(1);
            viewModel.loadData(type);
        });
        // Load-more bumps the page first; if that load fails, the view model steps the page back.
        mUserRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.addPage();
            viewModel.loadData(type);
        });
        viewModel.getLogLiveData().observe(getViewLifecycleOwner(), accountLogBeans -> {
            // On page 1 the response replaces the list and load-more is re-enabled, since an
            // earlier loadMoreEnd may have turned it off. Later pages append; an empty page marks
            // the end, so if page 4 returns nothing, no further load-more calls happen.
            if (viewModel.getPage() == 1) {
                mUserRecordAdapter.setNewInstance(accountLogBeans);
                bindingView.refreshLayout.finishRefresh();
                mUserRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                mUserRecordAdapter.addData(accountLogBeans);
                mUserRecordAdapter.getLoadMoreModule().loadMoreComplete();
                if (ListUtils.isEmpty(accountLogBeans))
                    mUserRecordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Day goes to the view model before the first load so that request already carries the
        // filter.
        viewModel.setDay(day);
        viewModel.loadData(type);
    }

    @Override
    protected void onRefresh() {
        // The base fragment's refresh hook does the same reset-then-load as pull-to-refresh.
        viewModel.setPage(1);
        viewModel.loadData(type);
    }
}
