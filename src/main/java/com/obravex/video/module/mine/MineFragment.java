/*
 * The profile screen shows the user's coin and cash-coupon balances, account details, a sign-in
 * task button, a banner carousel and a short-lived scrolling tip, drawn from UserInfoHelper state
 * and MineViewModel live data. When the activity is created it wires views, listeners, event-bus
 * subscriptions and view-model observers, then asks the view model for user info and banners.
 * refreshUI redraws balances and visibility once at setup and again on each "ME_INFO" event; the
 * view model's result only ends the pull-to-refresh spinner. Review mode hides the earning and
 * invitation entries throughout. A main-thread handler hides the tip ten seconds after it is
 * shown.
 */
package com.obravex.video.module.mine;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.MoneyRatioUtils;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.FragmentMineBinding;
import com.obravex.video.helper.messChestNum.MessChestNumManager;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.module.mine.inviteCode.InviteCodeActivity;
import com.obravex.video.module.mine.message.MessageListActivity;
import com.obravex.video.module.mine.settings.CustomerCenterActivity;
import com.obravex.video.module.mine.settings.SettingActivity;
import com.obravex.video.module.user.UserInfoActivity;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.module.withdraw.WithdrawActivity;
import com.obravex.video.module.withdraw.WithdrawRecordActivity;
import com.obravex.video.test.TestActivity;
import com.obravex.video.utils.ClipBoardUtils;
import com.obravex.video.utils.FirebaseCountUtil;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.SpanUtil;
import com.obravex.video.utils.SystemUtils;
import com.obravex.video.utils.TipNoticeManager;
import com.obravex.video.web.WebActivity;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseFragment;
import com.qr.common.util.ActivityManager;
import com.qr.common.util.ActivityUtils;
import com.qr.common.util.ViewShowUtil;
import com.qr.common.widget.PromptDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {

    /**
     * Bound to the main looper, so the hide runnable touches views on the UI thread.
     */
    private final Handler tipHandler = new Handler(Looper.getMainLooper());
    /**
     * Stops the marquee and hides the tip bar. loadTip posts it, and onDestroyView removes it so
     * it cannot fire after the binding's views are gone.
     */
    private final Runnable hideTipRunnable = () -> {
        bindingView.marquee.stopScroll();
        ViewShowUtil.show(bindingView.llMsg, false);
    };

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mine);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {
        // initView installs the data-binding click handler and the banner lifecycle observer.
        // Observers are attached here, before the two loads below are triggered.
        initView();
        setListeners();
        initLiveEventBus();
        onObserveViewModel();
        showContentView();

        viewModel.loadUserInfo();
        viewModel.loadBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen count on every resume, not only on first creation.
        FirebaseCountUtil.getInstance().count("MineFragment", "我的");
    }

    @Override
    public void onDestroyView() {
        // Drops any pending tip-hide before the view is torn down.
        tipHandler.removeCallbacks(hideTipRunnable);
        super.onDestroyView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        String version = SystemUtils.getVersionName(context);
        bindingView.setAppVersion(version);
        bindingView.setItemClick(new ItemClickHandler());

        // Review mode hides the coupon, number, invite, help, invite-code, message and red-dot
        // views. The task button becomes INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        if (SystemConfigUtils.isReviewMode()) {
            bindingView.containerCoinCashCoupon.setVisibility(View.GONE);
            bindingView.containerCashCoupon.setVisibility(View.GONE);
            bindingView.containerNumber.setVisibility(View.GONE);
            bindingView.items.llInvite.setVisibility(View.GONE);
            bindingView.items.llHelp.setVisibility(View.GONE);
            bindingView.items.llInviteCode.setVisibility(View.GONE);
            bindingView.imgBtnTask.setVisibility(View.INVISIBLE);
            bindingView.imgMessage.setVisibility(View.GONE);
            bindingView.txtRedHint.setVisibility(View.GONE);
        } else {
            bindingView.containerCoinCashCoupon.setVisibility(View.VISIBLE);
            // refreshUI runs the same cash-coupon check again, so this branch only sets the first
            // state.
            if (UserInfoHelper.isShowCashCoupon()) {
                bindingView.containerCashCoupon.setVisibility(View.VISIBLE);
            } else {
                bindingView.containerCashCoupon.setVisibility(View.GONE);
            }
        }

        // Ties the banner to the view lifecycle, so its autoplay follows the fragment's view and
        // not the fragment itself.
        bindingView.banner.addBannerLifecycleObserver(getViewLifecycleOwner())
                .setIndicator(new RectangleIndicator(getActivity()));
        refreshUI();
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        //刷新返现券
        if (UserInfoHelper.isShowCashCoupon() && !SystemConfigUtils.isReviewMode()) {
            bindingView.containerCashCoupon.setVisibility(View.VISIBLE);
        } else {
            bindingView.containerCashCoupon.setVisibility(View.GONE);
        }

        // One flag, notCanWithdraw, picks both the button label (exchange or withdraw) and whether
        // the coin text below is shown raw or with a money estimate.
        if (UserInfoHelper.notCanWithdraw()) {
            bindingView.txtGoWithdraw.setText(getString(R.string.mine_fragmnet_exchange));
        } else {
            bindingView.txtGoWithdraw.setText(getString(R.string.mine_fragment_go_withdraw));
        }
        //精简版不显示兑换
        if (SystemConfigUtils.isReviewModeSimple()) {
            ViewShowUtil.show(bindingView.txtGoWithdraw, false);
        } else {
            ViewShowUtil.show(bindingView.txtGoWithdraw, true);
        }

        // The coupon balance is rendered with String.valueOf, whatever its numeric type.
        bindingView.txtUserCashCoupon.setText(String.valueOf(UserInfoHelper.getUserInfoBean().cash_coupon_balance));

        // An empty coin string leaves txtUserCoin showing whatever text it already had.
        if (!TextUtils.isEmpty(UserInfoHelper.getUserInfoBean().coin)) {
            if (UserInfoHelper.notCanWithdraw()) {
                bindingView.txtUserCoin.setText(UserInfoHelper.getUserInfoBean().coin);
            } else {
                // When withdrawal is allowed, the coin is converted using the user's language. The
                // result is two lines: the coin in bold, for example "1200", and under it a grey
                // "≈" plus the converted amount at absolute size 15.
                String user_coin = MoneyRatioUtils.coin2money(UserInfoHelper.getUserInfoBean().coin, UserInfoHelper.getUserInfoBean().language);
                SpanUtil.create()
                        .addSection(UserInfoHelper.getUserInfoBean().coin + "\n")
                        .setStyle(UserInfoHelper.getUserInfoBean().coin + "\n", Typeface.BOLD)
                        .addForeColorSection("≈" + user_coin, Color.parseColor("#a3a3a3"))
                        .setAbsSize("≈" + user_coin, 15)
                        .showIn(bindingView.txtUserCoin);
            }
        }

        // Hands the bean to the layout's binding expressions for the remaining user fields.
        bindingView.setUserInfo(UserInfoHelper.getUserInfoBean());

        //刷新消息
        if (MessChestNumManager.getInstance().getHotDotLiveData().getValue() != null) {
            // Reads the manager's current count so a redraw keeps the red dot in step. A null
            // value leaves the dot unchanged.
            refreshMsg(MessChestNumManager.getInstance().getHotDotLiveData().getValue().mess_num);
        }
        //刷新签到
        refreshSignView();

        // Guests get neither the copy-ID row nor its divider line.
        int visible = (UserInfoHelper.isGuestLogin()) ? View.GONE : View.VISIBLE;
        bindingView.items.llCopyId.setVisibility(visible);
        bindingView.items.viewLineCopyId.setVisibility(visible);

        bindingView.items.txtUid.setText(String.valueOf(UserInfoHelper.getUserInfoBean().uid));
    }


    /**
     * A positive count shows the red dot, except in review mode, where it returns early and the
     * dot stays hidden from initView. Zero or negative hides it. Visibility is only set when it
     * actually changes.
     */
    private void refreshMsg(int number) {
        if (number > 0) {
            if (SystemConfigUtils.isReviewMode()) {
                return;
            }
            if (bindingView.txtRedHint.getVisibility() != View.VISIBLE) {
                bindingView.txtRedHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (bindingView.txtRedHint.getVisibility() != View.GONE) {
                bindingView.txtRedHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise a new adapter is built, Glide loads each
     * slide's image with a placeholder, autoplay starts and the banner is shown.
     */
    private void refreshBanner(List<SlideInfo> beans) {
        if (ListUtils.isEmpty(beans)) {
            bindingView.banner.setVisibility(View.GONE);
        } else {
            bindingView.banner.setAdapter(new BannerImageAdapter<SlideInfo>(beans) {
                @Override
                public void onBindView(BannerImageHolder holder, SlideInfo data, int position, int size) {
                    Glide.with(holder.imageView.getContext())
                            .load(data.img_url)
                            .placeholder(R.mipmap.my_side_loading)
                            .into(holder.imageView);
                }
            }).setOnBannerListener((data, position) -> {
                // The click goes to SlideHelper first; the analytics event is logged only when the
                // clicked item is non-null.
                SlideHelper.clickBanner(getActivity(), (SlideInfo) data);
                if (data == null) {
                    return;
                }
                AnalyticsEventHelper.logEvent("base_click_my_banner");
            });
            bindingView.banner.start();
            bindingView.banner.setVisibility(View.VISIBLE);
        }
    }

    private void loadTip() {
        TipNoticeManager.requestTip(bean -> {
            // A tip is shown only when it has both content and a more_text link text; otherwise
            // nothing changes.
            if (bean == null || TextUtils.isEmpty(bean.content) || TextUtils.isEmpty(bean.more_text)) {
                return;
            }
            ViewShowUtil.show(bindingView.llMsg, true);
            // Leading spaces pad the start of the marquee text, and more_text is coloured yellow
            // after the content.
            SpanUtil.create()
                    .addSection("        " + bean.content + " ")
                    .addForeColorSection(bean.more_text, Color.parseColor("#ffee79"))
                    .showIn(bindingView.marquee);
            bindingView.marquee.startScroll();
            // Removing any pending hide before re-posting gives each new tip the full 10000 ms
            // from its own showing.
            tipHandler.removeCallbacks(hideTipRunnable);
            tipHandler.postDelayed(hideTipRunnable, 10000);
        });
    }


    @Override
    protected void onObserveViewModel() {
        viewModel.getSliderLiveData().observe(getViewLifecycleOwner(), list -> {
            refreshBanner(list);
        });

        // A null bean is treated as zero messages, so the red dot is hidden.
        MessChestNumManager.getInstance().getHotDotLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                refreshMsg(bean.mess_num);
            } else {
                refreshMsg(0);
            }
        });

        // Every value posted, true or false, ends the pull-to-refresh animation.
        viewModel.result.observe(getViewLifecycleOwner(), aBoolean -> bindingView.refreshLayout.finishRefresh());
    }

    /**
     * 初始化需要订阅的事件
     */
    @Override
    protected void initLiveEventBus() {

        // This and GOT_REWARD reload user info only for payload 0; other values are ignored. Both
        // observe the fragment lifecycle rather than the view lifecycle.
        LiveEventBus.get("LOGIN_CHANGE", Integer.class)
                .observe(this, orientation -> {
                    if (orientation == 0) {
                        viewModel.loadUserInfo();
                    }

                });

        LiveEventBus.get("GOT_REWARD", Integer.class)
                .observe(this, orientation -> {
                    if (orientation == 0) {
                        viewModel.loadUserInfo();
                    }

                });

        // Redraws from the helper's current data whatever the payload is.
        LiveEventBus.get("ME_INFO", Integer.class)
                .observe(this, orientation -> refreshUI());

        // Sticky: the first click on the tab posts before this fragment exists.
        LiveEventBus.get("CLICK_MAIN_TAB", Integer.class)
                .observeSticky(this, orientation -> {
                    // 2 is the mine tab
                    if (2 == orientation) {
                        loadTip();
                    }
                });
    }


    /**
     * Static, so it holds no fragment or binding reference. It works only through the clicked
     * view's context, the App instance and static helpers.
     */
    public static class ItemClickHandler {

        public void handlerItemClick(View v) {
            // Routes a click by view id; ids without a case do nothing.
            switch (v.getId()) {
                case R.id.container_cash_coupon:
                    onClickCashCoupon(v);
                    break;
                case R.id.img_btn_task:
                    onClickImgBtnTask(v);
                    break;
                case R.id.ll_copy_id:
                    // Copies the numeric uid as text to the clipboard, then confirms with a toast.
                    ClipBoardUtils.copyTextToClip(App.getInstance(), String.valueOf(UserInfoHelper.getUserInfoBean().uid));
                    ToastUtils.show(App.getInstance().getString(R.string.share_copy_panel));
                    AnalyticsEventHelper.logEvent("base_click_my_copyid");
                    break;
                case R.id.ll_exchange_ad:
                    // Opens the exchange page only when a URL is configured; otherwise the tap
                    // does nothing.
                    if (!TextUtils.isEmpty(SystemConfigUtils.getVipExchangeUrl())) {
                        WebActivity.go(v.getContext(), SystemConfigUtils.getVipExchangeUrl(), true);
                    }
                    break;
                case R.id.ll_help:
                    ActivityUtils.startActivity(v.getContext(), CustomerCenterActivity.class);
                    AnalyticsEventHelper.logEvent("base_click_my_help");
                    break;
                case R.id.ll_invite:
                    SlideHelper.toInvite(v.getContext());
                    AnalyticsEventHelper.logEvent("base_click_my_invite");
                    break;
                case R.id.ll_invite_code:
                    InviteCodeActivity.go(v.getContext());
                    AnalyticsEventHelper.logEvent("base_click_my_inputcode");
                    break;
                case R.id.ll_setting:
                    ActivityUtils.startActivity(v.getContext(), SettingActivity.class);
                    break;
                case R.id.ll_test:
                    //测试页面
                    TestActivity.go(v.getContext());
                    break;
                default:
                    break;
            }
        }

        public void onClickImgBtnTask(View view) {
            // Guests stop here. A user who has not signed in yet goes to the sign page; one who
            // has gets a CHANGE_TAB event with value 1.
            if (UserInfoHelper.isGuestLogin(view.getContext())) {
                return;
            }
            if (!UserInfoHelper.isSign()) {
                SignActivity.go(view.getContext());
                AnalyticsEventHelper.logEvent("base_click_my_checkin_topbar");
            } else {
                LiveEventBus.get("CHANGE_TAB").post(1);
                AnalyticsEventHelper.logEvent("base_click_my_checkin_topbar_done");
            }
        }

        public void onClickCashCoupon(View view) {
            AnalyticsEventHelper.logEvent("base_click_my_withdraw_coupon");
            // The single-button dialog is shown over the current top activity, and its button
            // opens the welfare page from whatever activity is on top at that moment.
            PromptDialog.buildAndShowWithdraw(ActivityManager.getActivityManager().getTopActivity(),
                    view.getContext().getString(R.string.dialog_cash_coupon_title),
                    view.getContext().getString(R.string.dialog_cash_coupon_dialog_message),
                    view.getContext().getString(R.string.dialog_cash_coupon_dialog_btn),
                    true,
                    PromptDialog.DialogBtnType.SINGLE,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SlideHelper.toWelfare(ActivityManager.getActivityManager().getTopActivity());
                        }
                    });
        }

        public void onClickCoin(View view) {
            AnalyticsEventHelper.logEvent("base_click_my_withdraw_coin");
            WithdrawActivity.go(view.getContext());
        }

        public void onClickVideoPage(View view) {
            // Guests stop here and the user-info page does not open.
            if (UserInfoHelper.isGuestLogin(view.getContext())) {

                return;
            }
            UserInfoActivity.go(view.getContext());
        }

        public void onClickMessage(View view) {
            MessageListActivity.go(view.getContext());
            AnalyticsEventHelper.logEvent("base_click_my_message_button");
        }
    }

    @Override
    public void setListeners() {
        // Pull-to-refresh reloads user info, banners and the message count; the spinner stops when
        // the view model posts a result.
        bindingView.refreshLayout.setOnRefreshListener(layout -> {
            viewModel.loadUserInfo();
            viewModel.loadBanner();
            MessChestNumManager.getInstance().requestGetMessChestNum();
        });

        bindingView.llMsg.setOnClickListener(v -> {
            // Opening the withdraw records also hides the tip at once, without waiting for the
            // timed hide.
            WithdrawRecordActivity.go(v.getContext());
            bindingView.marquee.stopScroll();
            ViewShowUtil.show(bindingView.llMsg, false);
            AnalyticsEventHelper.logEvent("base_click_my_message_topbar");
        });
    }

    private void refreshSignView() {
        // Before signing in, the button shows the coin icon and the hand animation; after, it
        // shows the task icon with no hand.
        if (!UserInfoHelper.isSign()) {
            bindingView.imgBtnTask.setImageResource(R.mipmap.home_icon_coin_15000);
            showHand(true);
        } else {
            bindingView.imgBtnTask.setImageResource(R.mipmap.book_icon_task);
            showHand(false);
        }
    }


    private void showHand(boolean isshow) {
        // Has no effect in review mode. Whether an animation is attached serves as the "running"
        // flag, so repeated refreshes neither restart the hand animation nor clear an absent one.
        if (SystemConfigUtils.isReviewMode()) {
            return;
        }
        if (isshow) {
            if (bindingView.imgHand.getAnimation() == null) {
                bindingView.imgHand.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_hand);
                bindingView.imgHand.startAnimation(anim);
            }
        } else {
            if (bindingView.imgHand.getAnimation() != null) {
                bindingView.imgHand.setVisibility(View.GONE);
                bindingView.imgHand.clearAnimation();
            }
        }
    }
}
