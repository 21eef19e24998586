/*
 * Shows the scratch-card list. The view model loads the cards, the remaining-card count and a
 * countdown; the screen renders them and reloads on pull-to-refresh, on countdown end or on
 * event-bus requests. Tapping a card may send guests to login or first require a rewarded video,
 * then opens the detail screen with the card ID and the list's product_space_count. A gift flag
 * set by a refresh event makes the next resume show an ad-guide dialog, whose confirmation claims
 * a gift bag. The gift appears in a reward dialog whose double-reward button plays a video before
 * asking for the doubled reward.
 */
package com.obravex.video.module.actives.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.App;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ActivityScratchCardBinding;
import com.obravex.video.module.actives.adapter.ScratchCardAdapter;
import com.obravex.video.module.actives.bean.ScratchCardListBean;
import com.obravex.video.module.actives.bean.ScratchCardListRootBean;
import com.obravex.video.module.actives.dialog.ActivesRewardDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableAdGuideDialog;
import com.obravex.video.module.actives.dialog.ScratchCardDistributeDialog;
import com.obravex.video.module.actives.dialog.ScratchCardRulerDialog;
import com.obravex.video.module.actives.event.ScratchCardEvent;
import com.obravex.video.module.actives.viewmodel.ScratchCardViewModel;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.module.wallet.entity.RewardBean;
import com.obravex.video.utils.NetUtil;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.interfaces.OnDoubleRewardClickListener;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ClickFastUtil;

import java.util.ArrayList;

/**
 * 刮刮乐
 */
public class ScratchCardActivity
        extends BaseActivity<ScratchCardViewModel, ActivityScratchCardBinding>
        implements DialogInterface.OnDismissListener {
    /**
     * Created in init. setListeners attaches the item click handler to it, so init must run before
     * setListeners.
     */
    private ScratchCardAdapter cardAdapter;
    /**
     * Held only so a double-reward result can update the open dialog. It is cleared after that
     * update, so later double-reward results are ignored until the next gift dialog.
     */
    private ActivesRewardDialog rewardDialog;

    /**
     * Ignores rapid repeat taps, and shows a network-error toast instead of opening when
     * getNetWorkState reports -1.
     */
    public static void go(Context context) {
        if (ClickFastUtil.isFastDoubleClick()) {
            return;
        }
        if (-1 == NetUtil.getNetWorkState(context)) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        context.startActivity(new Intent(context, ScratchCardActivity.class));
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scratch_card, true);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
        setListeners();
        onObserveViewModel();
        initLiveEventBus();

        // Linkage data feeds the slide banner through getSlideLiveData; onRefresh then loads the
        // card list itself.
        viewModel.loadActiveLinkageData();
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showAdGuideDialog clears the flag first, so the guide appears once per grant rather than
        // on every resume.
        if (viewModel.isAllowGift()) {
            // 是否持有领取权限
            showAdGuideDialog();
        }
    }

    @Override
    public void init() {
        // The linkage banner is hidden in simple review mode.
        bindingView.viewActivityLinkAge.setVisibility(SystemConfigUtils.isReviewModeSimple() ? View.GONE : View.VISIBLE);

        cardAdapter = new ScratchCardAdapter();
        bindingView.rvScratchCard.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvScratchCard.setAdapter(cardAdapter);
        cardAdapter.setNewInstance(new ArrayList<>());
    }

    @Override
    protected void initLiveEventBus() {
        // A refresh event may carry the gift flag. A null event still triggers the reload and
        // leaves the flag as it was.
        LiveEventBus.get("REFRESH_SCRATCH_CARD_LIST", ScratchCardEvent.class)
                .observe(this, event -> {
                    if (event != null) {
                        viewModel.setAllowGift(event.isListGift());
                    }
                    onRefresh();
                });

        // Only the value 1 requests a reload; any other value is ignored.
        LiveEventBus.get("REQUEST_SCRATCH_CARD_LIST", Integer.class)
                .observe(this, integer -> {
                    if (1 == integer) {
                        viewModel.loadData();
                    }
                });
    }

    @Override
    public void setListeners() {
        bindingView.head.viewCountDown.setOnClickListener(view -> showDistributeDialog());
        // When the countdown reaches zero the list is reloaded, and the reload restarts the
        // countdown with the new countdown_time.
        bindingView.head.viewCountDown.setOnCountdownEndListener(view -> onRefresh());
        bindingView.head.txtCountdownViewHint.setOnClickListener(view -> showDistributeDialog());
        bindingView.refreshLayout.setOnRefreshListener(layout -> onRefresh());

        cardAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (adapter == null || bindingView == null) {
                return;
            }

            // Guests are sent to login only while the view model's login switch is on; otherwise
            // guests open cards like other users.
            boolean loginAbTest = viewModel.isLoginSwitch();
            boolean guestLogin = UserInfoHelper.isGuestLogin();
            if (loginAbTest && guestLogin) {
                LoginActivity.go(view.getContext());
                return;
            }

            ScratchCardListBean item = ((ScratchCardAdapter) adapter).getItem(i);
            onJump(item);
        });
    }

    @Override
    protected void onObserveViewModel() {
        // Any loading-code emission closes the loading dialog.
        viewModel.getLoadingCodeLiveData()
                .observe(this, integer ->
                        cancelLoadingDialog());

        viewModel.getContentLiveData()
                .observe(this, bean -> {
                    // The refresh spinner is stopped before the null check, so a load that yields
                    // null still ends the pull-to-refresh.
                    bindingView.refreshLayout.finishRefresh();

                    if (bean == null) {
                        return;
                    }

                    // Shows cards left over the total. With total_card_num 10 and user_card_num 3,
                    // the subtraction runs before the string concatenation, giving "7/10".
                    String cardRemainder = bean.total_card_num - bean.user_card_num + "/" + bean.total_card_num;
                    String s = String.format(getString(R.string.scratch_card_remainder), cardRemainder);
                    bindingView.head.txtCardRemainderCount.setText(s);

                    // countdown_time is in seconds and the view takes milliseconds, so 90 becomes
                    // 90000. The start is posted to the app handler rather than run inline.
                    App.getHandler().post(() -> bindingView.head.viewCountDown.start(bean.countdown_time * 1000L));
                    cardAdapter.setNewInstance(bean.list_card);
                });

        viewModel.getSlideLiveData()
                .observe(this, slideInfo ->
                        bindingView.viewActivityLinkAge.refreshUI(slideInfo));

        viewModel.getGiftLiveData()
                .observe(this, bean -> showRewardDialog(bean));

        viewModel.getDoubleRewardLiveData()
                .observe(this, bean -> {
                    // If no gift dialog is open, the doubled result is not shown.
                    if (rewardDialog != null) {
                        rewardDialog.refreshDoubleView(bean);
                        rewardDialog = null;
                    }
                });
    }

    private void showRewardDialog(RewardBean rewardBean) {
        // A fresh dialog is built for each gift, with its listener bound to this rewardBean.
        rewardDialog = null;
        if (rewardDialog == null) {
            (rewardDialog = ActivesRewardDialog.builder(rewardBean, true,
                            getString(R.string.scratch_card_keep),
                            new OnDoubleRewardClickListener() {
                                @Override
                                public void onClickDoubleReward() {
                                    // The doubled reward is requested only from onPlayComplete, so
                                    // a video that does not complete gives no doubled reward.
                                    viewModel.loadVideo(ScratchCardActivity.this, new QxADListener() {
                                        @Override
                                        public void onPlayComplete() {
                                            viewModel.doScratchRewardProduct(rewardBean);
                                        }
                                    });
                                }
                            }, this))
                    .setAdKey("MONEY_GGK_JLFC");
        }

        // The dialog was built with this activity as its dismiss listener, so closing it runs
        // onDismiss and its full-screen ad.
        rewardDialog.show(getSupportFragmentManager(),
                rewardDialog.getClass().getSimpleName());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs when a dialog that registered this activity as its dismiss listener closes, and
        // shows a native full-screen ad with no callbacks.
        AdLoadUtil.loadNativeFullDialog(this, "MONEY_GGK_SJXXL", null);
    }

    private void showAdGuideDialog() {
        viewModel.setAllowGift(false); // 销毁权限
        LuckyTurntableAdGuideDialog.buildAndShow(
                this, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void ok(DialogFragment dialogFragment, View view) {
                        viewModel.doReceiveGiftBagData(); // 领取礼包
                    }
                });
    }

    private void showDistributeDialog() {
        // The distribute schedule comes from the last loaded list; before any list has loaded, the
        // tap does nothing.
        ScratchCardListRootBean value = viewModel.getContentLiveData().getValue();
        if (value == null) {
            return;
        }
        ScratchCardDistributeDialog.buildAndShow(this, value.send_card_time_down_list);
    }

    private void onJump(ScratchCardListBean item) {
        // The loaded list supplies product_space_count for the detail screen, so no card opens
        // until a list has loaded.
        ScratchCardListRootBean bean = viewModel.getContentLiveData().getValue();
        if (bean == null) {
            return;
        }

        // Type 3 cards check, in order, the AB-card cap, the card's own limit and the video
        // requirement. Every other type goes to the else branch and checks only its video
        // requirement.
        if (item.type == 3) {
            // C卡
            if (viewModel.isABCardFull()) {
                // AB卡获取达到上限
                ToastUtils.show(R.string.scratch_card_list_hint2);
                return;
            }

            // 获取次数达到上限
            if (item.isUpperLimit()) {
                ToastUtils.show(R.string.scratch_card_list_hint4);
                return;
            }

            if (viewModel.isSeeVideoCCard()) {
                ToastUtils.show(R.string.scratch_card_list_hint3);

                // 是否看视频获取
                viewModel.loadVideo(this, new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        // Clearing the flag on completion is what lets onClosed open the detail.
                        // Closing the video early leaves the flag set, so nothing opens and the
                        // next tap asks for a video again.
                        viewModel.setSeeVideoCCard(false);
                    }

                    @Override
                    public void onClosed() {
                        if (!viewModel.isSeeVideoCCard()) {
                            ScratchCardDetailActivity.go(ScratchCardActivity.this, item.id,
                                    bean.product_space_count);
                        }
                    }
                });
                return;
            }

            ScratchCardDetailActivity.go(this, item.id, bean.product_space_count);
        } else {
            // AB卡
            if (viewModel.isSeeVideoABCard()) {
                ToastUtils.show(R.string.scratch_card_list_hint1);

                // 不是C卡，需要看视频获取
                viewModel.loadVideo(this, new QxADListener() {
                    @Override
                    public void onPlayComplete() {
                        viewModel.setSeeVideoABCard(false);
                    }

                    @Override
                    public void onClosed() {
                        // Same gate as the C-card path, using the AB-card flag.
                        if (!viewModel.isSeeVideoABCard()) {
                            ScratchCardDetailActivity.go(ScratchCardActivity.this, item.id,
                                    bean.product_space_count);
                        }
                    }
                });
                return;
            }

            ScratchCardDetailActivity.go(this, item.id, bean.product_space_count);
        }
    }

    @Override
    protected void onRefresh() {
        // Reloads the list; the result arrives through getContentLiveData and also ends the
        // pull-to-refresh.
        viewModel.loadData();
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickRuler(View view) {
        ScratchCardRulerDialog.buildAndShow(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (rewardDialog != null) {
            rewardDialog = null;
        }

        if (bindingView != null) {
            // Stops the running countdown when the screen is destroyed.
            bindingView.head.viewCountDown.stop();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Light status-bar text, with dark navigation icons on a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

}
