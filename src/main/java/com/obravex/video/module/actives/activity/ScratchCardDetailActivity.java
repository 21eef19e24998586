/*
 * Plays one scratch card. The card ID and a double-reward interval arrive as intent extras. The
 * view model loads the card and performs the scratch when the scratch view reports one; the result
 * fills the header, the prize table and the scratch view. The reward then appears in a dialog, and
 * back is blocked from the reveal until that dialog closes. Closing it finishes the screen, or,
 * when the view model reports a gift, shows an ad-guide dialog that leads to a full-screen ad and
 * then finishes.
 */
package com.obravex.video.module.actives.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.databinding.ActivityScratchCardDetailBinding;
import com.obravex.video.module.actives.ResUtils;
import com.obravex.video.module.actives.bean.ScratchCardBean;
import com.obravex.video.module.actives.bean.ScratchCardRewardBean;
import com.obravex.video.module.actives.dialog.ActivesRewardDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableAdGuideDialog;
import com.obravex.video.module.actives.dialog.ScratchCardRulerDialog;
import com.obravex.video.module.actives.viewmodel.ScratchCardDetailViewModel;
import com.obravex.video.utils.NetUtil;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.ad.base.QxADListener;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ClickFastUtil;
import com.qr.common.util.SpDataStoreUtils;

/**
 * 刮刮卡详情
 */
public class ScratchCardDetailActivity
        extends BaseActivity<ScratchCardDetailViewModel, ActivityScratchCardDetailBinding>
        implements DialogInterface.OnDismissListener {
    /**
     * Intent extra keys shared by go and onCreateProxy.
     */
    private static final String ARGS_CARD_ID = "ARGS_CARD_ID";
    private static final String ARGS_DOUBLE_INTERVAL = "ARGS_DOUBLE_INTERVAL";

    private ActivesRewardDialog rewardDialog;
    /**
     * Set to false when a scratch result arrives and back to true when the user scratches; while
     * false, both back paths show a hint instead of leaving.
     */
    private boolean isAllowBack = true;
    /**
     * Read from the intent once and passed to the reward dialog as its double-reward interval.
     */
    private int interval;

    public static void go(Context context, int cardID, int interval) {
        if (ClickFastUtil.isFastDoubleClick()) {
            return;
        }
        if (-1 == NetUtil.getNetWorkState(context)) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        Intent intent = new Intent(context, ScratchCardDetailActivity.class);
        intent.putExtra(ARGS_CARD_ID, cardID);
        intent.putExtra(ARGS_DOUBLE_INTERVAL, interval);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scratch_card_detail, true);
        AnalyticsEventHelper.logEvent("Luckycard_users");

        // Missing extras default to 0. The card ID must reach the view model before initView,
        // which reads it to draw the card.
        int intExtra = getIntent().getIntExtra(ARGS_CARD_ID, 0);
        interval = getIntent().getIntExtra(ARGS_DOUBLE_INTERVAL, 0);
        viewModel.setCardId(intExtra);

        initView();
        setListeners();
        onObserveViewModel();
        onRefresh();

        showContentView();
    }

    private void initView() {
        bindingView.viewScratchCard.fillData(viewModel.getCardId());
        loadAd();
    }

    @Override
    public void setListeners() {
        bindingView.viewScratchCard.setOnScratchCardListener(() -> {
            isAllowBack = true;
            // The scratch view reports a scratch and the request goes to the view model; its
            // result comes back through getScratchCardLiveData.
            viewModel.doScratchCard();
        });
    }

    @Override
    protected void onObserveViewModel() {
        viewModel.getLoadingCodeLiveData()
                .observe(this, integer -> cancelLoadingDialog());

        viewModel.getScratchCardLiveData()
                .observe(this, bean -> {
                    if (bean == null) {
                        return;
                    }

                    // Back stays locked from here until the reward dialog's dismissal finishes the
                    // screen.
                    isAllowBack = false;

                    ScratchCardBean card_info = bean.card_info;
                    refreshHeadHint(card_info.card_id, card_info.cash_text);

                    bindingView.viewScratchCardAward
                            .fillData(viewModel.getCardId(), card_info.cash_text, bean.prob_item);
                    // winn_num from the loaded result tells the scratch view what to reveal.
                    bindingView.viewScratchCard.doScratchCard(viewModel.getCardId(), card_info.winn_num);
                });

        viewModel.getScratchCardRewardLiveData()
                .observe(this, bean -> showRewardDialog(bean, interval));

        viewModel.getDoubleRewardLiveData()
                .observe(this, bean -> {
                    if (rewardDialog != null) {
                        // The interval is set to 0 before the doubled amount is shown.
                        rewardDialog.setDoubleInterval(0);
                        rewardDialog.refreshDoubleView(bean);
                    }
                });
    }

    private void refreshHeadHint(int cardID, String awardCashText) {
        int colorBlack = Color.parseColor("#fee44d");

        SpanUtil
                .create()
                .addSection(getString(R.string.scratch_card_detail_receive))
                .addForeColorSection("6", colorBlack)
                .setAbsSize(22)
                .showIn(bindingView.txtScratchCardWin);

        SpanUtil
                .create()
                .addSection(getString(R.string.scratch_card_detail_receive_cash))
                .addForeColorSection(awardCashText, colorBlack)
                .setAbsSize(22)
                .showIn(bindingView.txtScratchCardAward);

        // Picks the card face by ID, falling back to the generic image when no matching mipmap
        // exists.
        bindingView.imgSelectPicture.setImageResource(ResUtils.getSelectResID(this, cardID));
    }

    private void showRewardDialog(ScratchCardRewardBean rewardBean, int doubleInterval) {
        // A persisted counter grows by one for each reward shown. If 4 is stored, this reward is
        // shown as number 5 and 5 is saved.
        int showNum = SpDataStoreUtils.get().getInt("SP_SCRATCH_NUM") + 1;
        SpDataStoreUtils.get().putInt("SP_SCRATCH_NUM", showNum);

        // The dialog and its double-reward callback are built once and reused. Later rewards only
        // update the show count and interval, so the head hint keeps the first reward's winn_num.
        if (rewardDialog == null) {
            (rewardDialog = ActivesRewardDialog.builder(rewardBean, true,
                            getString(R.string.scratch_card_keep),
                            () -> viewModel.loadVideo(this, rewardBean), this))
                    .setHeadHint(String.format(getString(R.string.scratch_card_select_count), String.valueOf(rewardBean.winn_num)));
            rewardDialog.setAdKey("MONEY_GGK_JLFC");
        }
        rewardDialog.setShowNum(showNum);
        rewardDialog.setDoubleInterval(doubleInterval);
        rewardDialog.show(getSupportFragmentManager(), rewardDialog.getClass().getSimpleName());
    }

    private void showAdGuideDialog() {
        LuckyTurntableAdGuideDialog.buildAndShow(
                this, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void ok(DialogFragment dialogFragment, View view) {
                        AdLoadUtil.loadNativeFullDialog(ScratchCardDetailActivity.this, "MONEY_GGK_SJXXL", new QxADListener(){
                            @Override
                            public void onDialogClose() {
                                ScratchCardDetailActivity.this.finish();
                            }
                        });
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both paths leave the screen: directly, or through the ad-guide dialog, whose OK shows a
        // full-screen ad and finishes when that ad closes.
        if (viewModel.isGift()) {
            showAdGuideDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onRefresh() {
        viewModel.loadData();
    }

    public void onClickBack(View view) {
        if (!isAllowBack) {
            ToastUtils.show(R.string.scratch_card_back_hint);
            return;
        }
        finish();
    }

    public void onClickRuler(View view) {
        ScratchCardRulerDialog.buildAndShow(this);
    }

    @Override
    public void onBackPressed() {
        if (!isAllowBack) {
            ToastUtils.show(R.string.scratch_card_back_hint);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (rewardDialog != null) {
            // Only a dialog that is still showing is dismissed. Allowing state loss avoids the
            // exception a normal dismiss throws once state has been saved.
            if (rewardDialog.getDialog() != null && rewardDialog.getDialog().isShowing()) {
                rewardDialog.dismissAllowingStateLoss();
            }
            rewardDialog = null;
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    private void loadAd() {
        String adId = "MONEY_GGK_HDDB";
        if (TextUtils.isEmpty(adId)) {
            bindingView.flAdContainer.setVisibility(View.GONE);
        } else {
            // Loads a native ad into flAdContainer with no listener.
            AdLoadUtil.loadNativeCustom(this, new AdLoadUtil.AdHoldView(bindingView.flAdContainer),
                    5, adId, null);
        }
    }
}
