/*
 * Runs the withdrawal screen: it loads account data through the view model, shows the coin and
 * coupon balances, builds one tab per payment method with a list of amounts, and sends a
 * withdrawal request after a chain of dialogs. Each content update resets the per-tab arrays,
 * rebuilds the tab indicator and reopens the tab at curIndex. Tapping an amount records the choice
 * in that tab's slot of withdrawItemBeans and itemSelectIndex. onClickSubmit checks that choice,
 * then routes through commonHandler or defaultHandler to input and confirm dialogs that end in
 * viewModel.requestWithdraw, whose result arrives on the withdrawal-code LiveData.
 */
package com.obravex.video.module.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityWithdrawBinding;
import com.obravex.video.databinding.WithdrawRecyclerviewBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.module.withdraw.bean.RequestParam;
import com.obravex.video.module.withdraw.bean.WithdrawItemBean;
import com.obravex.video.module.withdraw.bean.WithdrawRootBean;
import com.obravex.video.module.withdraw.bean.WithdrawTabBean;
import com.obravex.video.module.withdraw.dialog.WithdrawConfirmDialog;
import com.obravex.video.module.withdraw.dialog.WithdrawConfirmDialogCommon;
import com.obravex.video.module.withdraw.dialog.WithdrawInputDialog;
import com.obravex.video.module.withdraw.dialog.WithdrawInputDialogCommon;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.SpanUtil;
import com.obravex.video.utils.TipNoticeManager;
import com.obravex.video.view.ScaleTransitionPagerTitleView;
import com.obravex.video.web.WebActivity;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.ViewShowUtil;
import com.qr.common.widget.PromptDialog;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * BaseActivity supplies viewModel, bindingView and context typed by these two parameters.
 */
public class WithdrawActivity extends BaseActivity<WithdrawViewModel, ActivityWithdrawBinding> {


    /**
     * Holds the indicator's selected tab; handleTabClick calls handlePageSelected itself because
     * no pager drives the indicator.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Created once in initIndicator; refreshIndicator gives it a new adapter on every data load.
     */
    private CommonNavigator commonNavigator;

    /**
     * Guests get nothing. Users who may not withdraw, or any user in simple review mode, go to the
     * VIP exchange web page if one is configured, and otherwise nothing opens. The analytics event
     * is logged only when this screen actually starts.
     */
    public static void go(Context context) {
        if (UserInfoHelper.isGuestLogin(context)) {
            return;
        }
        if (UserInfoHelper.notCanWithdraw() || SystemConfigUtils.isReviewModeSimple()) {
            if (!TextUtils.isEmpty(SystemConfigUtils.getVipExchangeUrl())) {
                WebActivity.go(context, SystemConfigUtils.getVipExchangeUrl(), true);
            }
            return;

        }
        ActivityUtils.startActivity(context, WithdrawActivity.class);
        AnalyticsEventHelper.logEvent("withdraw_cishu");

    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        // The layout must be set first because the next line reads bindingView; init runs before
        // the observers so commonNavigator exists before refreshIndicator uses it, and onRefresh
        // comes last to start the first load.
        setContentView(R.layout.activity_withdraw, true);
        ImmersionBar.setStatusBarView(this, bindingView.viewStatus);
        init();
        setListeners();
        onObserveViewModel();
        onRefresh();

    }

    /**
     * Survives data reloads, so a refresh reopens the same tab; it starts at the first tab.
     */
    private int curIndex = 0;

    /**
     * These four arrays are indexed by tab position and reallocated on each content update.
     * Adapters and list bindings are filled lazily per tab, while the item beans and
     * itemSelectIndex record the user's choice; a null in itemSelectIndex means nothing is chosen
     * in that tab.
     */
    private WithdrawAdapter[] withdrawAdapters;
    private WithdrawRecyclerviewBinding[] withdrawRecyclerviewBindings;
    private WithdrawItemBean[] withdrawItemBeans;
    private Integer[] itemSelectIndex;
    /**
     * Coin text from the latest load, passed to isCoinEnough on submit and compared with the
     * stored user info in onResume.
     */
    private String coin;

    @Override
    public void init() {
        initIndicator();
        // The coupon row appears only when the feature is on. A tap opens the coupon URL in a web
        // page, or, when there is no URL, a single-button prompt whose button goes to the welfare
        // screen.
        if (UserInfoHelper.isShowCashCoupon()) {
            bindingView.llCoupon.setVisibility(View.VISIBLE);
            bindingView.llCoupon.setOnClickListener(v -> {
                if (TextUtils.isEmpty(UserInfoHelper.getCashCouponUrl())) {
                    PromptDialog.buildAndShowWithdraw(context,
                        getString(R.string.dialog_cash_coupon_title),
                        getString(R.string.dialog_cash_coupon_dialog_message),
                        getString(R.string.dialog_cash_coupon_dialog_btn),
                        true,
                        PromptDialog.DialogBtnType.SINGLE, new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                SlideHelper.toWelfare(v.getContext());
                            }
                        });
                } else {
                    WebActivity.go(this, UserInfoHelper.getCashCouponUrl());
                }
            });
        } else {
            bindingView.llCoupon.setVisibility(View.GONE);
        }
        loadTip();
    }

    @Override
    public void setListeners() {

        // Pull-to-refresh reuses onRefresh, which also shows the loading dialog; the content
        // observer ends both.
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        // Opening the records list also stops and hides the tip banner at once, so it does not
        // keep scrolling on return.
        bindingView.llMsg.setOnClickListener(v -> {
            WithdrawRecordActivity.go(v.getContext());
            bindingView.marquee.stopScroll();
            ViewShowUtil.show(bindingView.llMsg, false);
            AnalyticsEventHelper.logEvent("base_click_withdraw_message_topbar");
        });
    }


    /**
     * The callback first checks the activity is still alive, since the tip may arrive after it has
     * finished. The banner shows only when both content and more_text are non-empty; the leading
     * spaces pad the start of the marquee and more_text is drawn in its own color.
     */
    private void loadTip() {
        TipNoticeManager.requestTip(tipBean -> {
            if (!isFinishing() && !isDestroyed() && tipBean != null) {
                if (!TextUtils.isEmpty(tipBean.content) && !TextUtils.isEmpty(tipBean.more_text)) {
                    ViewShowUtil.show(bindingView.llMsg, true);
                    SpanUtil.create().addSection("        " + tipBean.content + " ").addForeColorSection(tipBean.more_text, Color.parseColor("#ffee79")).showIn(bindingView.marquee);
                    bindingView.marquee.startScroll();
                    // Stops and hides the banner 10 seconds (10000 ms) after it starts, whether or
                    // not the user tapped it.
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        bindingView.marquee.stopScroll();
                        ViewShowUtil.show(bindingView.llMsg, false);
                    }, 10000);
                }
            }
        });
    }

    @Override
    protected void onObserveViewModel() {
        // Every new root bean ends the loading state, stores the coin text, and throws away all
        // cached adapters, list bindings and selections by reallocating the arrays.
        viewModel.getContentLiveData().observe(this, rootBean -> {
            cancelLoadingDialog();
            bindingView.refreshLayout.finishRefresh();
            coin = rootBean.coins;
            bindingView.tvCoin.setText(rootBean.coins);
            bindingView.tvCoinDes.setText(rootBean.cash_idr_text);
            bindingView.tvCoupon.setText(String.valueOf(rootBean.cash_coupon_balance));


            // Sizes the arrays to the tab count, or 1 when there are no tabs; for example, 3 tabs
            // give arrays of length 3.
            int length = 1;
            if (rootBean.tab_list != null && rootBean.tab_list.size() > 0) {
                length = rootBean.tab_list.size();
            }
            withdrawAdapters = new WithdrawAdapter[length];
            withdrawRecyclerviewBindings = new WithdrawRecyclerviewBinding[length];
            withdrawItemBeans = new WithdrawItemBean[length];
            itemSelectIndex = new Integer[length];
            refreshIndicator(rootBean);
            // Reopens the last tab; if a reload now has fewer tabs than curIndex + 1,
            // handleTabClick returns early without switching.
            handleTabClick(curIndex);

        });

        // Status 1 shows a success prompt whose two buttons both ask for an ad 500 ms later
        // through the app handler; status 2 shows the server's error text with a single button;
        // any other status shows nothing.
        viewModel.getWithdrawalCodeLiveData().observe(this, responseWithdrawBean -> {
            switch (responseWithdrawBean.status) {
                case 1:
                    PromptDialog.buildAndShow(this, getString(R.string.withdraw_activity_ok_tip_title),
                            responseWithdrawBean.msg, view -> App.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewModel.requestAd();
                                }
                            }, 500), view -> App.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewModel.requestAd();
                                }
                            }, 500));
                    break;
                case 2:
                    PromptDialog.buildAndShow(this, getString(R.string.withdraw_activity_error_tip_title),
                            responseWithdrawBean.msg, PromptDialog.DialogBtnType.SINGLE);
                    break;
            }
        });
    }

    /**
     * Only sets 8dp of side padding here; the adapter is attached in refreshIndicator once the
     * tabs are known.
     */
    private void initIndicator() {
        this.mFragmentContainerHelper = new FragmentContainerHelper(this.bindingView.indicator);
        commonNavigator = new CommonNavigator(this);
        int padding = UIUtil.dip2px(this, 8);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(padding);

    }

    /**
     * The adapter reads titles from the captured rootBean, bolds the selected title, and sends
     * each title tap through handleTabClick; the underline is a fixed 19dp by 4dp line.
     */
    private void refreshIndicator(WithdrawRootBean rootBean) {
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override public int getCount() {
                return rootBean.tab_list.size();
            }

            @Override public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context) {

                    @Override public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        getPaint().setFakeBoldText(true);
                    }

                    @Override public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        getPaint().setFakeBoldText(false);
                    }


                };
                int padding = UIUtil.dip2px(context, 12);
                titleView.setPadding(padding, 0, padding, 0);
                titleView.setMinScale(0.9f);
                titleView.setText(rootBean.tab_list.get(index).name);
                titleView.setTextSize(18);
                titleView.setNormalColor(Color.parseColor("#201e1e"));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_color));
                // index is the title's own position, so each title reopens its matching tab.
                titleView.setOnClickListener(v -> {
                    handleTabClick(index);
                });

                return titleView;
            }

            @Override public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_color));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });

        // Setting the navigator again makes the indicator rebuild with the new adapter.
        bindingView.indicator.setNavigator(commonNavigator);

    }

    /**
     * Returns early when there is no data, no tab list, or the index falls outside the arrays;
     * with a non-empty tab list the array length equals the tab count.
     */
    private void handleTabClick(int index) {
        WithdrawRootBean rootBean = viewModel.getContentLiveData().getValue();
        if (rootBean == null || ListUtils.isEmpty(rootBean.tab_list) || index < 0 || index >= withdrawAdapters.length)
            return;

        curIndex = index;
        // Moves the indicator's selection, since tab changes come only from this method.
        mFragmentContainerHelper.handlePageSelected(index);


        WithdrawAdapter withdrawAdapter = withdrawAdapters[index];
        // One adapter per tab per load; the click listener captures index, so a tap is stored in
        // this tab's slot.
        if (withdrawAdapter == null) {
            withdrawAdapter = new WithdrawAdapter(rootBean.tab_list.get(index).list);
            withdrawAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Checks only the tapped position and clears all others, then redraws the whole
                // list to show the single check.
                List itemBeanList = adapter.getData();
                // mark only the tapped item as checked and remember it for this tab
                for (int i = 0; i < itemBeanList.size(); i++) {
                    if (i == position) {
                        ((WithdrawItemBean) itemBeanList.get(i)).isCheck = true;
                        withdrawItemBeans[index] = (WithdrawItemBean) itemBeanList.get(i);
                        itemSelectIndex[index] = i;
                    } else {
                        ((WithdrawItemBean) itemBeanList.get(i)).isCheck = false;
                    }
                }
                adapter.notifyDataSetChanged();
            });
            withdrawAdapters[index] = withdrawAdapter;
        }

        WithdrawRecyclerviewBinding binding = withdrawRecyclerviewBindings[index];
        // The list binding is inflated without attaching to flList, because it is added by hand
        // below and swapped on tab changes.
        if (binding == null) {
            binding = WithdrawRecyclerviewBinding.inflate(getLayoutInflater(), bindingView.flList, false);
            withdrawRecyclerviewBindings[index] = binding;
            // 设置布局管理器
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setFocusableInTouchMode(false);
            binding.recyclerView.setNestedScrollingEnabled(false);

            // 设置适配器
            binding.recyclerView.setAdapter(withdrawAdapter);
        }
        // flList holds only the current tab's list; switching removes it and adds another cached
        // view, which keeps its adapter and checks.
        bindingView.flList.removeAllViews();
        bindingView.flList.addView(binding.recyclerView);
    }

    /**
     * Checks run in order and the first failure shows a message and stops: data and tab present,
     * an item chosen, enough coins, enough coupons, item not already used (is_operat 1), and no
     * server error on a blocked item (is_withdraw 1). For example, cash_coupon_num 2 with a
     * balance of 1 stops at the coupon check, while cash_coupon_num 0 skips that check.
     */
    public void onClickSubmit(View view) {
        AnalyticsEventHelper.logEvent("withdraw_Button_Click");
        WithdrawRootBean rootBean = viewModel.getContentLiveData().getValue();
        if (rootBean == null || ListUtils.isEmpty(rootBean.tab_list) || curIndex < 0 || curIndex >= rootBean.tab_list.size()) {
            ToastUtils.show(getString(R.string.withdraw_activity_data_empty_toast));
            return;
        }
        WithdrawTabBean tabBean = rootBean.tab_list.get(curIndex);
        if (itemSelectIndex[curIndex] == null) {
            ToastUtils.show(getString(R.string.withdraw_activity_no_select));
            return;
        }
        // The index is the position recorded when the user tapped an item in this tab's adapter.
        WithdrawItemBean itemBean = tabBean.list.get(itemSelectIndex[curIndex]);
        //判断是否可以提现
        if (!itemBean.isCoinEnough(coin)) {
            PromptDialog.buildAndShow(this, getString(R.string.common_dialog_title_tips),
                    getString(R.string.withdraw_activity_coin_enough),
                    PromptDialog.DialogBtnType.SINGLE);
            return;
        }
        if (itemBean.cash_coupon_num > 0 && rootBean.cash_coupon_balance < itemBean.cash_coupon_num) {
            PromptDialog.buildAndShow(this, getString(R.string.common_dialog_title_tips),
                    getString(R.string.withdraw_activity_coupon_enough),
                    PromptDialog.DialogBtnType.SINGLE);
            return;
        }
        if (itemBean.is_operat == 1) {
            PromptDialog.buildAndShow(this, getString(R.string.common_dialog_title_tips),
                    getString(R.string.withdraw_activity_withdrawed),
                    PromptDialog.DialogBtnType.SINGLE);
            return;
        }
        if (itemBean.is_withdraw == 1 && !TextUtils.isEmpty(itemBean.error)) {
            // 当前金额不可提现
            PromptDialog.buildAndShow(this, getString(R.string.common_dialog_title_tips),
                    itemBean.error, PromptDialog.DialogBtnType.SINGLE);
            return;
        }
        //是否是新的自定义类型的弹窗
        if (tabBean.style != null && !tabBean.style.isEmpty()) {
            commonHandler(tabBean, itemBean);
        } else {
            defaultHandler(tabBean, itemBean);
        }
    }

    /**
     * With a saved record, a confirm dialog shows it and OK sends the request using the record's
     * email, payee and code, with no document id; without one, input starts from empty fields.
     */
    private void commonHandler(WithdrawTabBean tabBean, WithdrawItemBean itemBean) {
        /*
        不为Nul，就走确认账户弹窗
         */
        if (tabBean.record != null) {
            WithdrawConfirmDialogCommon.show(this, new WithdrawConfirmDialogCommon.Data(tabBean.payment_type, tabBean.name,
                    tabBean.record.payee, tabBean.record.email, tabBean.record, false, tabBean.style, tabBean.img_url), new BaseDialogDataBinding.QrDialogListener() {
                @Override
                public void ok(DialogFragment dialog, View view) {
                    dialog.dismissAllowingStateLoss();
                    viewModel.requestWithdraw(new RequestParam(tabBean.payment_type, itemBean.item_id, itemBean.cash,
                            tabBean.record.email, tabBean.record.payee, tabBean.record.code, null));
                }
            });
        } else {
            firstWithDrawCommon(tabBean, itemBean, "", "", "");
        }
    }

    /**
     * Works like commonHandler but uses the default dialogs and sends the record's
     * payee_document_id as the last request field.
     */
    private void defaultHandler(WithdrawTabBean tabBean, WithdrawItemBean itemBean) {
        /*
        不为Nul，就走确认账户弹窗
         */
        if (tabBean.record != null) {
            WithdrawConfirmDialog.show(this, new WithdrawConfirmDialog.Data(tabBean.payment_type, tabBean.name,
                    tabBean.record.payee, tabBean.record.email, tabBean.record, tabBean.record.payee_document_id, false), new BaseDialogDataBinding.QrDialogListener() {
                @Override
                public void ok(DialogFragment dialog, View view) {
                    dialog.dismissAllowingStateLoss();
                    viewModel.requestWithdraw(new RequestParam(tabBean.payment_type, itemBean.item_id, itemBean.cash,
                            tabBean.record.email, tabBean.record.payee, tabBean.record.code, tabBean.record.payee_document_id));
                }
            });
        } else {
            firstWithDrawOther(tabBean, itemBean, "", "", "", "");
        }
    }

    /**
     * The input dialog's result opens a confirm dialog. OK sends the request with the entered
     * account and the chosen bank's code; the other button closes the confirm dialog and reopens
     * input prefilled with the entered values, so the user can edit until they confirm or cancel.
     * With no bank chosen, both the code and the prefilled text are null.
     */
    private void firstWithDrawOther(WithdrawTabBean tabBean, WithdrawItemBean itemBean, String payee, String email, String bankStr, String cpf) {
        WithdrawInputDialog.show(this, new WithdrawInputDialog.Data(tabBean.payment_type, tabBean.name, payee, email, bankStr, cpf, tabBean.bank_list),
                (accountName, account, subType, cpfStr) -> {
                    WithdrawConfirmDialog.show(this, new WithdrawConfirmDialog.Data(tabBean.payment_type,
                            tabBean.name, accountName, account, subType, cpfStr, true), new BaseDialogDataBinding.QrDialogListener() {
                        @Override
                        public void ok(DialogFragment dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                            viewModel.requestWithdraw(new RequestParam(tabBean.payment_type, itemBean.item_id, itemBean.cash,
                                    account, accountName, subType == null ? null : subType.code, cpfStr));
                        }

                        @Override
                        public void cancel(DialogFragment dialog, View view) {
                        }

                        @Override
                        public void other(DialogFragment dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                            firstWithDrawOther(tabBean, itemBean, accountName, account, subType == null ? null : subType.text, cpfStr);
                        }
                    });
                });
    }

    /**
     * Same input-then-confirm loop as firstWithDrawOther but without a CPF field, so the request's
     * last field is always null.
     */
    private void firstWithDrawCommon(WithdrawTabBean tabBean, WithdrawItemBean itemBean, String payee, String email, String bankStr) {
        WithdrawInputDialogCommon.show(this, new WithdrawInputDialogCommon.Data(tabBean.payment_type, tabBean.name, payee, email, bankStr, tabBean.bank_list,
                        tabBean.style, tabBean.img_url),
                (accountName, account, subType) -> {
                    WithdrawConfirmDialogCommon.show(this, new WithdrawConfirmDialogCommon.Data(
                            tabBean.payment_type, tabBean.name, accountName, account, subType, true, tabBean.style, tabBean.img_url), new BaseDialogDataBinding.QrDialogListener() {
                        @Override
                        public void ok(DialogFragment dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                            viewModel.requestWithdraw(new RequestParam(tabBean.payment_type, itemBean.item_id, itemBean.cash,
                                    account, accountName, subType == null ? null : subType.code, null));
                        }

                        @Override
                        public void cancel(DialogFragment dialog, View view) {
                        }

                        @Override
                        public void other(DialogFragment dialog, View view) {
                            dialog.dismissAllowingStateLoss();
                            firstWithDrawCommon(tabBean, itemBean, accountName, account, subType == null ? null : subType.text);
                        }
                    });
                });

    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickCoinRecord(View view) {
        WithdrawRecordActivity.go(view.getContext());
        AnalyticsEventHelper.logEvent("base_click_withdraw_history");
    }

    /**
     * Opens the account-editing web page so the user can change saved withdrawal details.
     */
    public void onClickUpdateWithdrawAccount(View view) {
        WebActivity.go(view.getContext(), "https://web.video-portal.example/user/up_cash_account");
        AnalyticsEventHelper.logEvent("base_click_withdraw_edit");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads when the stored user coin differs from the last loaded value, such as after the
        // balance changes on another screen; it skips the check when either value is empty,
        // including before the first load completes.
        if (!TextUtils.isEmpty(coin) && !TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().coin)) {
            if (!UserInfoHelper.getUserInfoBean().coin.equals(coin)) {
                viewModel.loadData();
            }
        }
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
        showLoadingDialog();
    }

}
