/*
 * Shows the per-day coin totals from UserCoinRecordViewModel in one unpaged list. Pull-to-refresh
 * reloads the whole list, and tapping a day opens UserCoinDayRecordActivity for that day.
 */
package com.obravex.video.module.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obravex.video.R;
import com.obravex.video.databinding.FragmentUserTotalRecordBinding;
import com.obravex.video.module.withdraw.adapter.UserCoinRecordAdapter;
import com.qr.common.ui.BaseFragment;

public class UserTotalRecordFragment extends BaseFragment<UserCoinRecordViewModel, FragmentUserTotalRecordBinding> {
    private UserCoinRecordAdapter mUserCoinRecordAdapter;

    public static UserTotalRecordFragment getInstance() {
        return new UserTotalRecordFragment();
    }

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user_total_record);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        mUserCoinRecordAdapter = new UserCoinRecordAdapter();
        bindingView.rvRecordTotalCoin.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvRecordTotalCoin.setAdapter(mUserCoinRecordAdapter);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadData());
        // The tapped row's day string becomes the filter for that day's entries.
        mUserCoinRecordAdapter.setOnItemClickListener((adapter, view, position) -> UserCoinDayRecordActivity.go(view.getContext(), mUserCoinRecordAdapter.getItem(position).day));

        // Calling loadData before observing works because the response arrives later and LiveData
        // hands its latest value to a new observer.
        viewModel.loadData();
        viewModel.getCoinRecordData().observe(this, coinRecordBeans -> {
            // Each response replaces the whole list and stops the refresh indicator; on failure
            // none of this runs.
            mUserCoinRecordAdapter.setNewInstance(coinRecordBeans);
            bindingView.refreshLayout.finishRefresh();
            showContentView();
        });
    }
}
