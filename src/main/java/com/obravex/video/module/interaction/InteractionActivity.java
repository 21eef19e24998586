/*
 * Shows the list of interaction tasks and opens the task page for a tapped row. InteractionModel
 * fetches the tasks, its LiveData fills InteractionAdapter, and a tap starts
 * InteractionWebActivity with that task's bean. The list is reloaded on every resume, so a task's
 * finished state can change after the user returns from the task page.
 */
package com.obravex.video.module.interaction;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obravex.video.R;
import com.obravex.video.databinding.InteractionActivityBinding;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.ui.BaseActivity;

/**
 * 与你互动
 */
public class InteractionActivity extends BaseActivity<InteractionModel, InteractionActivityBinding> {

    private InteractionAdapter mAdapter;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.interaction_activity);
        init();
        setListeners();

        // The observer is added after init(), so mAdapter already exists when the first list
        // arrives.
        viewModel.getResultLiveData().observe(this, datas -> mAdapter.setList(datas));
    }

    @Override
    public void init() {
        setTitleBackgroundResource(R.mipmap.base_icon_return);
        setTitleText(getString(R.string.interaction_activity_title));
        // The adapter starts with no data; rows appear once the model's LiveData delivers a list.
        mAdapter = new InteractionAdapter(null);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InteractionBean bean = mAdapter.getItem(position);
            if (bean != null) {
                InteractionWebActivity.go(InteractionActivity.this, bean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not only in onCreate, refreshes the rows after the user comes back
        // from a task.
        onRefresh();
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    private void loadAd() {
        AdLoadUtil.loadBanner(this, bindingView.adRoot, "HDGG_NATIVE", null);
    }
}
