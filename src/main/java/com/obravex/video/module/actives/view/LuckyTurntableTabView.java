/*
 * Builds the lucky-turntable lower panel: a two-tab header that switches between an auto-scrolling
 * prize record list and a rules text. setDatas fills the list and keeps its own copy, which the
 * scroll listener appends again whenever the last row is fully shown, so the list grows as it
 * scrolls. start drives the scrolling with a 40 ms fixed-rate task that nudges the RecyclerView on
 * its own thread. stop, also called on detach, cancels the task and shuts down the executor.
 * refreshRulerText rewrites the first rule and rebuilds the fourth rule with the invite code and a
 * tappable invite link.
 */
package com.obravex.video.module.actives.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;
import com.obravex.video.databinding.ViewLuckyTurntableTabBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.module.actives.adapter.LuckyTurntableRecordAdapter;
import com.obravex.video.module.actives.bean.UserHelpBean;
import com.obravex.video.view.ScaleTransitionPagerTitleView;
import com.qr.common.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LuckyTurntableTabView extends FrameLayout {
    /**
     * Single thread that runs the auto-scroll task; shut down by stop.
     */
    private ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    private RequestTimerTask timerTask;
    private ViewLuckyTurntableTabBinding binding;
    private LuckyTurntableRecordAdapter adapter;
    /**
     * Copy of the last list passed to setDatas. It is kept separately from the adapter's list so
     * it can be appended again to extend the scroll.
     */
    private List<UserHelpBean> dataSources = new ArrayList<>();
    private boolean isRunning = false;
    private boolean isClick = false;

    public LuckyTurntableTabView(Context context) {
        this(context, null);
    }

    public LuckyTurntableTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckyTurntableTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        binding = ViewLuckyTurntableTabBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        binding.rvLuckyTurntableRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LuckyTurntableRecordAdapter();
        binding.rvLuckyTurntableRecord.setAdapter(adapter);
        // Once the list reaches its end, appends the stored records again so scrolling can go on
        // past the last row.
        binding.rvLuckyTurntableRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter == null) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when the final adapter row is completely visible at a scroll-state
                // change.
                if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    // Skipped when the most recent onScrolled step had a positive horizontal
                    // delta.
                    if (!isSlidingToLast) {
                        //加载更多功能的代码
                        try {
                            // Appends another copy of dataSources. Six records become twelve in
                            // the adapter on the first hit, eighteen on the next, and so on. Any
                            // exception is printed and the scroll continues.
                            adapter.addData(dataSources);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dx > 0;
            }
        });

        // Fills the fourth rule once at start-up so it has text before refreshRulerText supplies
        // an invite code.
        updateRuler4("");
        initIndicator();
    }

    private void initIndicator() {
        // Index 0 is the record tab and index 1 the rules tab; the click handler below depends on
        // this order.
        List<String> titles = Arrays.asList(getContext().getString(R.string.lucky_turntable_tab_record), getContext().getString(R.string.lucky_turntable_tab_ruler));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context) {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                    }
                };
                pagerTitleView.setMinScale(0.8f);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextSize(16f);
                pagerTitleView.setNormalColor(Color.parseColor("#f4f4f4"));
                pagerTitleView.setSelectedColor(Color.parseColor("#fffce5"));
                // The indicator has no pager attached, so a tap moves it by hand with
                // onPageSelected and a zero-offset onPageScrolled. It then shows the rules for
                // index 1 and the record list for any other index.
                pagerTitleView.setOnClickListener(v -> {
                    binding.indicator.onPageSelected(index);
                    binding.indicator.onPageScrolled(index, 0f, 0);
                    if (index != 1) {
                        binding.flLuckyTurntableRecord.setVisibility(View.VISIBLE);
                        binding.layoutViewRuler.rootRuler.setVisibility(View.GONE);
                    } else {
                        binding.flLuckyTurntableRecord.setVisibility(View.GONE);
                        binding.layoutViewRuler.rootRuler.setVisibility(View.VISIBLE);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // The line has a fixed 20 dp width (MODE_EXACTLY) instead of matching the title
                // width.
                indicator.setLineWidth(UIUtil.dip2px(context, 20));

                indicator.setLineHeight(UIUtil.dip2px(context, 3));

                indicator.setColors(Color.parseColor("#fffce5"));

                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
    }

    /**
     * Formats the fourth rule with the invite code in all three placeholders, then appends the
     * tappable link text and a closing ")". The link span covers the whole appended string and
     * opens the invite page.
     */
    private void updateRuler4(String inviteCode) {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.lucky_turntable_ruler4_1));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SlideHelper.toInvite(getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setTextSize(DensityUtil.sp2px(15));
                ds.setColor(Color.parseColor("#ffe851"));
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        String content = String.format(getContext().getString(R.string.lucky_turntable_ruler4), inviteCode, inviteCode, inviteCode);
        binding.layoutViewRuler.txtRuler4.setText(content);
        binding.layoutViewRuler.txtRuler4.append(spannableString);
        binding.layoutViewRuler.txtRuler4.append(")");
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.layoutViewRuler.txtRuler4.setMovementMethod(LinkMovementMethod.getInstance());
        // Focus and click flags are reset after setMovementMethod, which would otherwise leave the
        // TextView focusable and clickable.
        binding.layoutViewRuler.txtRuler4.setFocusable(false);
        binding.layoutViewRuler.txtRuler4.setClickable(false);
        binding.layoutViewRuler.txtRuler4.setLongClickable(false);
    }

    /**
     * Does nothing before the binding exists. The adapter receives the given list itself, while
     * dataSources gets a separate copy for later appends. A null list throws at addAll.
     */
    public void setDatas(List<UserHelpBean> datas) {
        if (binding == null) {
            return;
        }
        dataSources.clear();
        dataSources.addAll(datas);
        adapter.setNewInstance(datas);
    }

    /**
     * The first rule is the fixed prefix, the config value and the fixed suffix joined in that
     * order. The fourth rule is then rebuilt with the new invite code.
     */
    public void refreshRulerText(String config, String inviteCode) {
        StringBuffer stringBuffer = new StringBuffer()
                .append(getContext().getString(R.string.lucky_turntable_ruler1))
                .append(config)
                .append(getContext().getString(R.string.lucky_turntable_ruler1_1));

        binding.layoutViewRuler.txtRulerHint1.setText(stringBuffer.toString());
        updateRuler4(inviteCode);
    }

    /**
     * Creates the scroll task on first use and schedules it with no delay. A second call while
     * running is ignored.
     */
    public void start() {
        if (isRunning) {
            return;
        }
        if (timerTask == null) {
            timerTask = new RequestTimerTask(binding.rvLuckyTurntableRecord);
        }
        // Every 40 ms the list scrolls by 1.5 dp. That is 25 steps per second, about 37.5 dp per
        // second.
        executor.scheduleAtFixedRate(timerTask, 0, 40, TimeUnit.MILLISECONDS);
        isRunning = true;
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (executor != null) {
            executor.shutdown();
        }
        isRunning = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the scrolling task when the view leaves the window so it no longer posts to a
        // detached list.
        stop();
    }

    /**
     * Holds the RecyclerView weakly, so a pending task does not keep the view alive. It does
     * nothing once the view has been collected.
     */
    private static class RequestTimerTask extends TimerTask {

        //声明一个WeakReference
        WeakReference<RecyclerView> mWeakReference;

        public RequestTimerTask(RecyclerView target) {
            mWeakReference = new WeakReference<>(target);

        }

        @Override
        public void run() {
            RecyclerView target = mWeakReference.get();
            if (target != null) {
                // The task runs on the executor thread, so the scroll is posted to the view's UI
                // thread.
                target.post(() -> target.smoothScrollBy(0, DensityUtil.dp2px(1.5f)));
            }
        }
    }
}
