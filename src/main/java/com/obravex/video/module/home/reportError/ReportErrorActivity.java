/*
 * Shows a form for reporting a problem with one video: a two-column grid of report categories from
 * the server, a text box and a submit button. The video id arrives as an intent extra and is
 * handed to ReportErrorViewModel. The view model loads the categories into a LiveData that this
 * screen observes and feeds to ReportErrorAdapter. The chosen category is kept in curTag, and
 * submitting sends its id with the trimmed text. The screen closes when the view model reports
 * success.
 */
package com.obravex.video.module.home.reportError;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.obravex.video.R;
import com.obravex.video.databinding.ActivityReportErrorBinding;
import com.obravex.video.utils.SystemUtils;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.ViewShowUtil;

import java.util.List;

public class ReportErrorActivity extends BaseActivity<ReportErrorViewModel, ActivityReportErrorBinding> {
    /**
     * Currently selected category. It is null until the tag list arrives or an item is tapped, and
     * submit does nothing while it is null.
     */
    private ReportErrorTagBean curTag;
    private ReportErrorAdapter adapter;


    /**
     * Stores the video id under the same extra key that init reads back, so this screen must be
     * started with that key present.
     */
    public static void goFromVideo(Context context, int vid) {
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_VIDEO_ID", vid);
        ActivityUtils.startActivity(context, ReportErrorActivity.class, bundle);
        AnalyticsEventHelper.logEvent("video_report_error");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report_error);
        setTitleText(getString(R.string.report_error_activity_title));

        // init runs before onRefresh so the video id is already in the view model when the first
        // request goes out. initView creates the adapter before the observers that fill it are
        // registered.
        init();
        initView();

        setListeners();

        onObserveViewModel();

        onRefresh();
    }

    @Override
    public void init() {
        int videoId = getIntent().getExtras().getInt("PARAM_VIDEO_ID");
        viewModel.setVid(videoId);
    }

    private void initView() {
        // 书籍信息
        {

            ViewShowUtil.show(bindingView.llBookInfo, false);
        }
        // adapter
        {
            adapter = new ReportErrorAdapter(null);
            // Single selection: every item is unchecked except the tapped one, which becomes
            // curTag. The whole list is then redrawn to show the new state.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                List<?> data = adapter1.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        ((ReportErrorTagBean) data.get(i)).isCheck = true;
                        curTag = (ReportErrorTagBean) data.get(i);
                    } else {
                        ((ReportErrorTagBean) data.get(i)).isCheck = false;
                    }
                }
                adapter1.notifyDataSetChanged();
            });
        }
        // 列表
        {
            // Two columns, and this layout manager refuses vertical scrolling, so the grid never
            // scrolls by itself.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bindingView.recyclerView.setLayoutManager(layoutManager);
            bindingView.recyclerView.setFocusableInTouchMode(false);
            bindingView.recyclerView.setHasFixedSize(true);
            bindingView.recyclerView.setNestedScrollingEnabled(false);
            bindingView.recyclerView.setAdapter(adapter);
        }
        // edit
        {
            bindingView.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int len = 0;
                    if (!TextUtils.isEmpty(s))
                        len = s.length();
                    // Shows the current length over 500: typing "hello" shows 5/500, and an empty
                    // box shows 0/500.
                    bindingView.tvContentCount.setText(String.format("%s/%s", String.valueOf(len), "500"));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void setListeners() {
        
        bindingView.tvSubmit.setOnClickListener(v -> {
            if (curTag == null)
                return;
            int tag = curTag.id;
            String problem = bindingView.etContent.getText().toString().trim();
            viewModel.requestReport(tag, problem);
        });
    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getDataMutableLiveData().observe(this, tList -> {
            if (tList != null) {
                // The first tag becomes the default selection, so the list must hold at least one
                // item. It is marked checked before the adapter receives the list so that the
                // first bind already draws it as selected.
                curTag = tList.get(0);
                curTag.isCheck = true;
                adapter.setNewInstance(tList);
            }
        });

        viewModel.getSubmitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 means the report was accepted. Any other value, such as 0 on failure, keeps
                // the form open for another try.
                if(integer==1){
                    finish();
                }
            }
        });

    }

    @Override
    protected void onRefresh() {
        viewModel.requestTags();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on each touch down before normal dispatch, so the touch still reaches its target
        // after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                SystemUtils.hideSoftKeyboard(context, view);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. For an EditText at (40,100) sized 200x50, a touch at (300,120) fails x<240 and
     * returns true, while (100,120) returns false. Touches exactly on an edge count as outside
     * because the comparisons are strict.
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
