/*
 * Search screen for videos. The user types a query and presses the keyboard's search action or
 * pulls to refresh, and VideoSearchViewModel loads the first page. The view model reports through
 * four LiveData streams, each wired to the adapter in onObserveViewModel: first-page status,
 * load-more status, a replacement list and an appended list. A recommendation list is shown while
 * the query box is empty and hidden once a search runs. Touching outside the focused text box
 * hides the keyboard.
 */
package com.obravex.video.module.home.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obravex.video.R;
import com.obravex.video.databinding.ActivityVideoSearchBinding;
import com.obravex.video.module.home.videoDetail.VideoDetailActivity;
import com.obravex.video.module.home.videoDetail.VideoInfo;
import com.obravex.video.module.home.videoList.VideoListMultiEntity;
import com.obravex.video.module.home.videoList.VideoListNoPlayerMultiAdapter;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;

public class VideoSearchActivity extends BaseActivity<VideoSearchViewModel, ActivityVideoSearchBinding> {

    /**
     * Inflated from a ViewStub on the first network error and reused afterwards.
     */
    private View errorView;
    private VideoListNoPlayerMultiAdapter listAdapter;


    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_search, true);

        init();
        setListeners();
        onObserveViewModel();
        showContentView();
    }

    @Override
    public void init() {
        listAdapter = new VideoListNoPlayerMultiAdapter("SEARCH_VIDEO_NATIVE");
        bindingView.rvSearchVideo.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvSearchVideo.setAdapter(listAdapter);

        bindingView.searchBar.searchBarEdit.requestFocus();
    }

    @Override
    public void setListeners() {
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // only video content items (type 39169) open the detail page
                if(adapter.getItemViewType(position)!= 39169){
                    return;
                }
                VideoListMultiEntity entity = (VideoListMultiEntity) adapter.getItem(position);
                VideoInfo videoInfo=entity.getVideoInfo();
                VideoDetailActivity.go(view.getContext(),videoInfo);
            }
        });

        bindingView.searchBar.searchBarEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows whether the box has text, and emptying the box also
                // brings the recommendation list back.
                if (TextUtils.isEmpty(s)) {
                    displayClear(false);
                } else {
                    displayClear(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bindingView.searchBar.searchBarEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed, and other editor actions return false to keep
            // their default handling. The logged text is the raw, untrimmed box content.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                AnalyticsEventHelper.logVideoUnlockSearchEvent(bindingView.searchBar.searchBarEdit.getText().toString());
                return true;
            }
            return false;
        });
        // Pull-to-refresh reruns the current query. With an empty box, search just ends the
        // refresh spinner.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> search());
        // The view model ignores this call while a request is running or when no next page exists.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.loadDataMore();
        });

    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getPageLoadStatus().observe(this, status -> {
            // Every first-page result, success or not, stops the refresh spinner and jumps the
            // list back to the top.
            bindingView.refreshLayout.finishRefresh();
            if (bindingView.rvSearchVideo != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) bindingView.rvSearchVideo.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
            switch (status) {
                // Only NO_DATA needs handling here. On OK, load-more was already set from
                // isNextPage when the list arrived, because the view model posts the list before
                // the status.
                case NO_DATA:
                    listAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
            }

        });

        viewModel.getLoadMoreStatus().observe(this, loadMoreStatus -> {
            // loadMoreComplete resets the footer first. ERROR then shows a failed footer, NO_DATA
            // marks the end, and OK leaves it ready for the next page.
            listAdapter.getLoadMoreModule().loadMoreComplete();
            switch (loadMoreStatus) {
                case ERROR:
                    listAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case NO_DATA:
                    listAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        });

        viewModel.getMutableLiveData().observe(this, tList -> {
            // A new search replaces the list. Load-more stays enabled only while the view model
            // holds a valid next page.
            listAdapter.setNewInstance(tList);
            listAdapter.getLoadMoreModule().setEnableLoadMore(viewModel.isNextPage());
        });

        viewModel.getMutableLiveDataMore().observe(this, list -> {
            listAdapter.addData(list);
            listAdapter.getLoadMoreModule().setEnableLoadMore(viewModel.isNextPage());
        });
    }

    private void search() {
        // Input made only of whitespace counts as empty: the spinner is stopped and nothing is
        // requested.
        String words = bindingView.searchBar.searchBarEdit.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            bindingView.refreshLayout.finishRefresh();
            return;
        }
        viewModel.setSearchKey(words);
        viewModel.loadData();
        if (bindingView.rvRecommendList.isShown()) {
            bindingView.rvRecommendList.setVisibility(View.GONE);
        }

        SystemUtils.hideSoftKeyboard(this, bindingView.searchBar.searchBarEdit);
    }

    @Override
    protected void showContentView() {
        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNetErrorView(boolean showErrorView) {
        // The first call inflates the stub, which makes it visible, and wires its retry button to
        // hide the view and call onRefresh. Later calls only make the existing view visible again.
        if (errorView == null) {
            ViewStub vs = (ViewStub) findViewById(R.id.vs_error_refresh);
            if (vs == null)
                return;
            errorView = vs.inflate();
            View loadingErrorRefresh = errorView.findViewById(R.id.txt_loading_error_refresh);
            loadingErrorRefresh.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                onRefresh();
            });
        } else {
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onRefresh() {
        String words = bindingView.searchBar.searchBarEdit.getText().toString().trim();
        viewModel.setSearchKey(words);
        search();
    }

    /**
     * Visibility is written only when it would change. Hiding uses INVISIBLE, so the clear button
     * keeps its space in the search bar.
     */
    public void displayClear(boolean show) {
        if (show) {
            if (bindingView.searchBar.searchBarClear.getVisibility() != View.VISIBLE) {
                bindingView.searchBar.searchBarClear.setVisibility(View.VISIBLE);
            }
        } else {
            if (bindingView.searchBar.searchBarClear.getVisibility() != View.INVISIBLE) {
                bindingView.searchBar.searchBarClear.setVisibility(View.INVISIBLE);
            }
            if (!bindingView.rvRecommendList.isShown()) {
                bindingView.rvRecommendList.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onClickBack(View v) {
        finish();
    }

    /**
     * Setting empty text fires onTextChanged, which hides the clear button and shows the
     * recommendation list again.
     */
    public void clearSearchEditText(View v) {
        bindingView.searchBar.searchBarEdit.setText("");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                SystemUtils.hideSoftKeyboard(context, view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle, with an edge counting as outside. For a box at (0,80) sized 300x60, a
     * touch at (150,200) is below 140 and returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
