/*
 * Shows two paged lists for one power_id, the user's lottery draws and the help records, in a
 * dialog whose two tabs switch which RecyclerView is visible and reload that list from page 1.
 * Each list keeps its own page counter; a request captures the counter when it is sent, and its
 * response is applied only if the counter still holds that value, so stale pages are dropped.
 * Load-more is switched on only when a response fills a whole 20-item page. Every request is added
 * to one CompositeDisposable that is disposed when the dialog is dismissed. A LiveEventBus event
 * can also close the dialog from elsewhere.
 */
package com.obravex.video.module.actives.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableRecordBinding;
import com.obravex.video.databinding.ViewLuckyTurntableRecordNodataBinding;
import com.obravex.video.module.actives.adapter.DialogHelpRecordAdapter;
import com.obravex.video.module.actives.adapter.DialogLuckyRecordAdapter;
import com.obravex.video.module.actives.bean.UserHelpBean;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.view.ScaleTransitionPagerTitleView;
import com.qr.common.net.Url;
import com.qr.common.net.entity.OnError;
import com.qr.common.net.parser.ResponseParser;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ClickFastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import rxhttp.RxHttp;

public class LuckyTurntableRecordDialog extends BaseDialogDataBinding<DialogLuckyTurntableRecordBinding> {

    /**
     * Collects every in-flight request so onDismiss can cancel them all at once; after it is
     * disposed, any request added later is disposed as soon as it is added.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private DialogHelpRecordAdapter helpRecordAdapter;
    private DialogLuckyRecordAdapter luckyRecordAdapter;
    /**
     * Sent with both record requests; any value of 0 or below makes both request methods return
     * early, so the lists keep their empty views.
     */
    private int power_id;
    /**
     * Page counters are 1-based: the load methods reset them to 1, load-more adds 1, and a failed
     * load-more takes 1 back off.
     */
    private int pageLucky = 1;
    private int pageHelp =1;

    /**
     * Returns without showing anything if the activity is null or destroyed, or if ClickFastUtil
     * reports a fast repeated tap, so quick double taps cannot stack two copies of the dialog.
     */
    public static void buildAndShow(FragmentActivity activity, int power_id) {
        if (activity == null || activity.isDestroyed()) return;
        if (ClickFastUtil.isFastDoubleClick()) {
            return;
        }
        LuckyTurntableRecordDialog dialog = new LuckyTurntableRecordDialog();
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setMargin(30);
        dialog.setPower_id(power_id);
        dialog.setDimAmount(0.85F);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    @Override
    protected void initView() {
        super.initView();
        // Any post on this key closes the dialog, whatever Integer it carries; the observer is
        // tied to the view lifecycle, so it stops receiving events once the view is destroyed.
        LiveEventBus.get("LUCKY_TURNTABLE_DIALOG_CLOSE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                dismissAllowingStateLoss();
            }
        });
        helpRecordAdapter = new DialogHelpRecordAdapter();
        luckyRecordAdapter = new DialogLuckyRecordAdapter();
        bindingView.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvRecord.setAdapter(luckyRecordAdapter);
        bindingView.rvHelp.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.rvHelp.setAdapter(helpRecordAdapter);
        initIndicator();
        bindingView.imgDialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // Both load-more modules start disabled; only a successful response with a full page turns
        // them on, so no load-more can fire before page 1 has arrived.
        luckyRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreLotteryRecord);
        helpRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreHelpRecord);
        helpRecordAdapter.getLoadMoreModule().setEnableLoadMore(false);
        luckyRecordAdapter.getLoadMoreModule().setEnableLoadMore(false);

        // Each adapter gets its own inflated empty view with its own message; both are inflated
        // against rvRecord for layout params only and are not attached to it.
        ViewLuckyTurntableRecordNodataBinding binding = ViewLuckyTurntableRecordNodataBinding.inflate(
                LayoutInflater.from(getContext()), bindingView.rvRecord, false);
        binding.txtEmpty.setText(R.string.lucky_turntable_draw_no_data);
        luckyRecordAdapter.setEmptyView(binding.getRoot());

        ViewLuckyTurntableRecordNodataBinding binding1 = ViewLuckyTurntableRecordNodataBinding.inflate(
                LayoutInflater.from(getContext()), bindingView.rvRecord, false);
        binding1.txtEmpty.setText(R.string.lucky_turntable_help_no_data);
        helpRecordAdapter.setEmptyView(binding1.getRoot());

    }


    /**
     * There is no ViewPager behind these tabs, so the click handler drives the indicator itself
     * through onPageSelected and onPageScrolled. Index 0 is the lottery record tab and index 1 is
     * the help record tab.
     */
    private void initIndicator() {
        List<String> titles = Arrays.asList(getContext().getString(R.string.lucky_turntable_record),
                getContext().getString(R.string.lucky_turntable_help_record));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context) {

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
                simplePagerTitleView.setMinScale(0.8f);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e33c41"));
                simplePagerTitleView.setOnClickListener(v -> {

                    // Setting a zero scroll offset after selecting the page moves the line
                    // indicator onto the tapped tab right away.
                    bindingView.indicator.onPageSelected(index);
                    bindingView.indicator.onPageScrolled(index, 0, 0);
                    // Each tap reloads the chosen list from page 1, even when that tab is already
                    // selected.
                    if (index != 1) {
                        bindingView.rvHelp.setVisibility(View.GONE);
                        bindingView.rvRecord.setVisibility(View.VISIBLE);
                        loadLotteryRecord();
                    } else {
                        bindingView.rvHelp.setVisibility(View.VISIBLE);
                        bindingView.rvRecord.setVisibility(View.GONE);
                        loadHelpRecord();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#e33c41"));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
    }

    public void setPower_id(int power_id) {
        this.power_id = power_id;
    }

    /**
     * Page 1 of the lottery list is requested every time the dialog starts, for example on first
     * show or when returning from the background. This happens even while the help tab is the
     * visible one.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadLotteryRecord();
    }

    /**
     * Cancels any pending record requests so their callbacks never touch the adapters after
     * dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (compositeDisposable == null) {
            return;
        }
        compositeDisposable.dispose();

    }


    /**
     * Sends the lottery record request for the current pageLucky. Page 1 replaces the adapter data
     * and any later page is appended. If a tab tap resets the counter to 1 while page 3 is still
     * in flight, the page-3 response no longer matches and is dropped. Responses are also ignored
     * once bindingView is null.
     */
    private void requestLotteryRecord() {
        if (power_id <= 0) {
            return;
        }
        final int page = pageLucky;
        Disposable disposable = RxHttp.postForm(Url.POWER_DRAW_GET_LOTTERY_RECORD)
                .add("power_id", power_id)
                .add("page", pageLucky)
                .asParser(ResponseParser.getRecord(UserHelpBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (bindingView == null || page != pageLucky) return;
                    List<UserHelpBean> list = data.record;
                    if (page == 1) {
                        luckyRecordAdapter.setNewInstance(list);
                    } else {
                        luckyRecordAdapter.addData(list);
                        luckyRecordAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Example: a page of 20 rows enables load-more and a page of 19 or 0 rows
                    // disables it, so a list of exactly 20 rows costs one extra request that
                    // returns nothing.
                    boolean hasData = !ListUtils.isEmpty(list) &&
                            list.size() >= 20;//请求第page页,后台返回20条可以显示加载更多
                    luckyRecordAdapter.getLoadMoreModule().setEnableLoadMore(hasData);
                }, (OnError) (error) -> {
                    // A failed first page leaves the list as it was. A failed later page rolls the
                    // counter back so the next scroll asks for the same page again: if page 3
                    // fails, pageLucky drops back to 2, and the retry increments it to 3 again.
                    if (bindingView != null && page > 1 && page == pageLucky) {
                        --pageLucky;
                        luckyRecordAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Starts the lottery list over from page 1; any response still in flight for a higher page is
     * then dropped.
     */
    private void loadLotteryRecord() {
        pageLucky = 1;
        requestLotteryRecord();
    }

    /**
     * Called by the adapter's load-more module, which is only enabled after a full page has
     * arrived.
     */
    private void loadMoreLotteryRecord() {
        ++pageLucky;
        requestLotteryRecord();
    }

    private void loadHelpRecord() {
         pageHelp = 1;
        requestHelpRecord();
    }


    private void loadMoreHelpRecord() {
        ++pageHelp;
        requestHelpRecord();
    }


    /**
     * Works the same way as requestLotteryRecord, but uses pageHelp, the help-record endpoint and
     * helpRecordAdapter: a stale-page check, replace on page 1 and append after it, a 20-row
     * threshold for load-more, and a rollback of the counter on a failed later page.
     */
    private void requestHelpRecord() {
        if (power_id <= 0) {
            return;
        }
        final int page = pageHelp;
        Disposable disposable = RxHttp.postForm(Url.POWER_DRAW_GET_HELP_RECORD)
                .add("power_id", power_id)
                .add("page", pageHelp)
                .asParser(ResponseParser.getRecord(UserHelpBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (bindingView == null || page != pageHelp) return;
                    List<UserHelpBean> list = data.record;

                    if (page == 1) {
                        helpRecordAdapter.setNewInstance(list);
                    } else {
                        helpRecordAdapter.addData(list);
                        helpRecordAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    boolean hasData = !ListUtils.isEmpty(list) && list.size() >= 20;//请求第page页,后台返回20条可以显示加载更多
                    helpRecordAdapter.getLoadMoreModule().setEnableLoadMore(hasData);
                }, (OnError) (error) -> {
                    if (bindingView != null && page > 1 && page == pageHelp) {
                        --pageHelp;
                        helpRecordAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_record;
    }

}
