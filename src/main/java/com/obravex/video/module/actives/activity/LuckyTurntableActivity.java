/*
 * Runs the lucky-turntable screen. It chooses a start path, loads page data from
 * LuckyTurntableViewModel into the wheel, countdown, rolling banner and record views, and chains a
 * dialog for each step. Taps and dialog buttons call view-model methods, and the view model's
 * LiveData streams decide what the screen shows next. In the start flow, getFirstLiveData shows
 * the guide dialog, whose confirm asks for init data; getInitLiveData then shows the init-coin
 * dialog, whose confirm asks for page init data. Two AutoHideViewProxy instances work with index
 * fields on the activity to step through the friend and user record lists, one entry per show
 * callback.
 */
package com.obravex.video.module.actives.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.databinding.ActivityLuckyTurntableBinding;
import com.obravex.video.helper.share.InviteHelpDialog;
import com.obravex.video.helper.share.InviteHelpDialogTheme;
import com.obravex.video.helper.share.InviteQrCodeDialog;
import com.obravex.video.helper.share.ShareDialog;
import com.obravex.video.helper.share.ShareHelper;
import com.obravex.video.helper.share.ShareInfo;
import com.obravex.video.helper.share.ShareType;
import com.obravex.video.module.actives.adapter.LuckyTurntableRollAdapter;
import com.obravex.video.module.actives.bean.LotteryBean;
import com.obravex.video.module.actives.bean.LuckyTurntableBean;
import com.obravex.video.module.actives.bean.UserHelpBean;
import com.obravex.video.module.actives.bean.UserHelpRootBean;
import com.obravex.video.module.actives.dialog.ActivesRewardDialogHelper;
import com.obravex.video.module.actives.dialog.LuckyTurntableAdGuideDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableEndDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableGuideDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableHelpDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableHelpFailDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableHelpSusDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableInitCoinDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableInvalidDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableReceiveDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableRecordDialog;
import com.obravex.video.module.actives.dialog.LuckyTurntableRewardGuideDialog;
import com.obravex.video.module.actives.view.AutoHideViewProxy;
import com.obravex.video.module.actives.view.LuckyTurntableView;
import com.obravex.video.module.actives.viewmodel.LuckyTurntableViewModel;
import com.obravex.video.module.user.LoginActivity;
import com.obravex.video.utils.ListUtils;
import com.obravex.video.utils.NetUtil;
import com.obravex.video.utils.SpanUtil;
import com.qr.common.ad.util.AdLoadUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;
import com.qr.common.ui.BaseActivity;
import com.qr.common.ui.BaseDialogDataBinding;
import com.qr.common.util.ClickFastUtil;

import java.util.ArrayList;
import java.util.List;

public class LuckyTurntableActivity extends BaseActivity<LuckyTurntableViewModel, ActivityLuckyTurntableBinding> {

    /**
     * Drives the friend-record banner in the head area through headCallBack; it is stopped in
     * onDestroy.
     */
    private AutoHideViewProxy viewProxyFriendRecord;
    /**
     * Drives the user-record banner through userCallBack; it is stopped in onDestroy.
     */
    private AutoHideViewProxy viewProxyUserRecord;
    /**
     * Position of the next friend record that refreshHeadSaiDan will show. It only grows and is
     * never reset, so once it reaches the list size, later show callbacks show nothing.
     */
    private int headSaiDanIndex = 0;
    /**
     * Same for the user records read by refreshCenterSaiDanRecord. For example, with three records
     * the fourth show callback finds index 3 equal to the size and returns at once.
     */
    private int centerSaiDanIndex = 0;

    /**
     * Opens the screen without a help parameter, so onCreateProxy starts with loadFirstData
     * instead of doUserHelp.
     */
    public static void go(Context activity) {
        go(activity, null);
    }

    /**
     * Starts the activity after two guards: a fast repeated tap is dropped, and a network state of
     * -1 counts as offline, shows the network-error toast and starts nothing. A null or empty
     * param_h is not put in the intent, so onCreateProxy takes the normal first-load path.
     */
    public static void go(Context activity, String param_h) {
        if (ClickFastUtil.isFastDoubleClick()) {
            return;
        }
        if (-1 == NetUtil.getNetWorkState(activity)) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        Intent intent = new Intent(activity, LuckyTurntableActivity.class);
        if (!TextUtils.isEmpty(param_h)) {
            intent.putExtra("param_h", param_h);
        }
        activity.startActivity(intent);
    }

    /**
     * Binds the layout, logs the entry event, and wires listeners, view-model observers and the
     * login-close event before asking the view model for any data.
     */
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lucky_turntable, true);
        AnalyticsEventHelper.logEvent("luckydraw_users");
        initView();
        setListeners();
        onObserveViewModel();
        initLiveEventBus();
        // With a param_h extra, the view model stores it and runs doUserHelp; without it, the
        // guide flow starts from loadFirstData.
        if (getIntent() != null && getIntent().hasExtra("param_h")) {
            String param_h = getIntent().getStringExtra("param_h");
            viewModel.setParam_h(param_h);
            viewModel.doUserHelp();
        } else {
            viewModel.loadFirstData();
        }
        showContentView();
        // The loading dialog opens after the request is issued; the observers of the loading code,
        // first data and page data each cancel it.
        showLoadingDialog();
    }

    private void initView() {
        // The head area shows the current user's avatar, and the nickname formatted into the
        // account hint string.
        Glide.with(this).load(UserInfoHelper.getUserInfoBean().avatar).into(bindingView.layoutLuckyTurntableHead.imgAvatar);
        String account = UserInfoHelper.getUserInfoBean().getNickname();
        String hint = String.format(getString(R.string.lucky_turntable_account_hint), account);
        bindingView.layoutLuckyTurntableHead.txtNickName.setText(hint);
        // The callback fields are set during construction, before onCreateProxy runs, so each
        // proxy is handed a non-null callback.
        viewProxyFriendRecord = new AutoHideViewProxy(headCallBack);
        viewProxyUserRecord = new AutoHideViewProxy(userCallBack);
    }

    @Override
    public void setListeners() {
        // Wheel callbacks: invite opens the share flow, a draw tap checks login and network before
        // asking for a lottery result, and the end of the spin opens the reward guide.
        bindingView.viewLuckyTurntable.setOnLuckyTurntableListener(new LuckyTurntableView.OnLuckyTurntableListener() {
            @Override
            public void onInvite() {
                showInviteDialog();
            }

            @Override
            public void onClickLuckDraw() {
                // Only when the view model's login switch is on is a user who is not logged in
                // sent to login; no draw is requested in that case.
                if (viewModel.isLoginSwitch() && !UserInfoHelper.isLogin()) {
                    LoginActivity.webGoLogin(bindingView.viewLuckyTurntable.getContext());
                    return;
                }
                if (-1 == NetUtil.getNetWorkState(LuckyTurntableActivity.this)) {
                    ToastUtils.show(R.string.common_network_error);
                    return;
                }
                viewModel.doLotteryData();
            }

            @Override
            public void onLuckDrawEnd(int level, LotteryBean lotteryBean) {
                showLuckyTurntableRewardGuideDialog(lotteryBean);
            }
        });

        // When the countdown ends, isComplete picks the complete dialog; otherwise the invalid
        // dialog opens, which also posts the dialog-close event.
        bindingView.countdownView.setOnCountdownEndListener(cv -> {
            if (viewModel.isComplete()) {
                showCompleteDialog();
            } else {
                showInvalidDialog();
            }
        });
    }

    @Override
    protected void initLiveEventBus() {
        // Runs when the login screen closes. A user who is no longer a guest restarts the flow
        // with loadFirstData, while a user who is still a guest leaves the screen.
        LiveEventBus.get("LOGIN_CLOSE", Integer.class).observe(this, event -> {
            if (!UserInfoHelper.isGuestLogin()) {
                viewModel.loadFirstData();
            } else {
                finish();
            }
        });
    }


    @Override
    protected void onObserveViewModel() {
        // Any value on the task-init code stream shows the end dialog, whatever the integer is;
        // that dialog's confirm closes the activity.
        viewModel.getTaskInitCodeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                showLuckyTurntableEndDialog();
            }
        });

        // Only a true reset value closes the screen; false leaves it open.
        viewModel.getResetLiveData().observe(this, value -> {
            if (value) {
                finish();
            }
        });
        // Any loading code just dismisses the loading dialog; the code itself is not read here.
        viewModel.getLoadingCodeLiveData().observe(this, code -> {
            cancelLoadingDialog();
        });

        // Start of the guide flow. With the login switch on, the confirm button sends a guest to
        // login and skips loadInitData; the other button closes the screen.
        viewModel.getFirstLiveData().observe(this, value -> {
            cancelLoadingDialog();
            LuckyTurntableGuideDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {
                @Override
                public void ok(DialogFragment baseDialog, View view) {
                    if (viewModel.isLoginSwitch() && UserInfoHelper.isGuestLogin()) {
                        LoginActivity.webGoLogin(view.getContext());
                        return;
                    }
                    viewModel.loadInitData();
                }

                @Override
                public void other(DialogFragment baseDialog, View view) {
                    finish();
                }
            });
        });

        // Shows the coins from the init data together with complete_coin. Its confirm requests the
        // page data with loadPageInitData, the last request of the start flow.
        viewModel.getInitLiveData().observe(this, data -> {
            LuckyTurntableInitCoinDialog.buildAndShow(this, data.coins, data.complete_coin, new BaseDialogDataBinding.QrDialogListener() {
                @Override
                public void ok(DialogFragment baseDialog, View view) {
                    viewModel.loadPageInitData();
                }
            });
        });

        // Page data both ends the loading dialog and repaints the whole page through
        // refreshLuckyData.
        viewModel.getLuckyTurntableLiveData().observe(this, data -> {
            cancelLoadingDialog();
            refreshLuckyData(data);
        });

        // A lottery result starts the wheel animation, and onLuckDrawEnd on the wheel listener
        // continues the flow once the wheel stops.
        viewModel.getLotteryLiveData().observe(this, data -> {
            bindingView.viewLuckyTurntable.startLuckDraw(data);
        });

        // Help data opens the help dialog with the count and the list of helping users.
        viewModel.getUserFriendLiveData().observe(this, data -> {
            showHelpDialog(data);
        });
        viewModel.getUserHelpResultLiveData().observe(this, data -> {
            // Codes 581 and 582 each open their own failure dialog in showHelpFailDialog; every
            // other code, zero included, is treated as success.
            if (581 == data.code || 582 == data.code) {
                showHelpFailDialog(data.code, data.avatar);
            } else {
                showHelpSusDialog(data.avatar);
            }
        });
        viewModel.getUserHelpRecordLiveData().observe(this, data -> {
            refreshBottomRecord(data);
        });
        // Only a non-empty list starts the user-record proxy. The entries themselves are read back
        // from this LiveData in refreshCenterSaiDanRecord on each show callback.
        viewModel.getUserSaiDanLiveData().observe(this, data -> {
            if (ListUtils.isEmpty(data)) {
                return;
            }
            viewProxyUserRecord.start();
        });
        // Same rule for friend records, which are read back in refreshHeadSaiDan.
        viewModel.getFriendSaiDanLiveData().observe(this, data -> {
            if (ListUtils.isEmpty(data)) {
                return;
            }
            viewProxyFriendRecord.start();
        });
        // A positive value shows the uncomplete dialog; zero or a negative value shows the
        // complete dialog.
        viewModel.getTaskCompleteLiveData().observe(this, value -> {
            if (value > 0) {
                showUnCompleteDialog();
            } else {
                showCompleteDialog();
            }
        });
        // A task failure always lands in the invalid dialog, the same one the countdown uses.
        viewModel.getTaskFailLiveData().observe(this, value -> {
            showInvalidDialog();
        });
    }

    /**
     * Repaints every page section from one LuckyTurntableBean; a null bean changes nothing.
     */
    private void refreshLuckyData(LuckyTurntableBean luckyTurntableBean) {
        if (luckyTurntableBean == null) {
            return;
        }
        bindingView.layoutLuckyTurntableHead.txtLuckyTurntableCoins.setText(luckyTurntableBean.coinst_to_cash_text);

        bindingView.layoutLuckyTurntableHead.txtLuckyTurntableNumber.setText(luckyTurntableBean.diff_coins, true);

        // The roll texts are copied into a new list before they reach the adapter, and the banner
        // is set to ignore user swipes.
        List<String> datas = new ArrayList<>();
        datas.addAll(luckyTurntableBean.arr_text_roll);
        bindingView.banner.setUserInputEnabled(false)
                .setAdapter(new LuckyTurntableRollAdapter(datas))
                .setOrientation(1);

        // countdown_time is in seconds
        bindingView.countdownView.start(luckyTurntableBean.countdown_time * 1000);

        // Builds the invite hint from two fixed strings with complete_coin between them in its own
        // color, padded by one space on each side; for example, 500 becomes " 500 ".
        SpanUtil.create().addSection(getString(R.string.lucky_turntable_invite_getcoin_hint))
                .addForeColorSection(" " + luckyTurntableBean.complete_coin + " ", Color.parseColor("#fede6d"))
                .addSection(getString(R.string.lucky_turntable_invite_getcoin_hint2))
                .showIn(bindingView.txtLuckyTurntableHint2);
        // The invite hint is only shown while no draws are left
        int visible = View.VISIBLE;
        // Example: a lottery_num of 1 hides the hint, and 0 shows it.
        if (luckyTurntableBean.lottery_num >= 1) {
            visible = View.GONE;
        }
        bindingView.txtLuckyTurntableHint2.setVisibility(visible);
        // The wheel receives the draw count, the free draw count, their label texts, and whether
        // the view model's actives switch is on.
        bindingView.viewLuckyTurntable.refreshData(
                luckyTurntableBean.lottery_num,
                luckyTurntableBean.lottery_num_free,
                luckyTurntableBean.lottery_num_text,
                luckyTurntableBean.diff_coins_text,
                viewModel.isSwitchActives()
        );

        // The tab's rule text uses the same cash text as the head, plus the invite coin value.
        bindingView.viewLuckyTurntableTab.refreshRulerText(luckyTurntableBean.coinst_to_cash_text, luckyTurntableBean.invite_coin);

        bindingView.viewActivityLinkAge.refreshUI(luckyTurntableBean.slides);

        // The gold part is colored only where it first occurs in the text; if it is empty or not
        // found, the text shows with no color. Example: text "Invite 2 friends" with gold_text "2
        // friends" colors characters 7 to 15. A null or empty invite text leaves the previous hint
        // in place.
        if (luckyTurntableBean.invite_text_arr != null && !TextUtils.isEmpty(luckyTurntableBean.invite_text_arr.text)) {
            String invite_text = luckyTurntableBean.invite_text_arr.text;
            String invite_text_color = luckyTurntableBean.invite_text_arr.gold_text;
            SpannableString spannableString = new SpannableString(invite_text);
            if (!TextUtils.isEmpty(invite_text_color)) {
                int index = invite_text.indexOf(invite_text_color);
                if (index >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fde967")),
                            index, index + invite_text_color.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            bindingView.txtLuckyTurntableDrawHint2.setText(spannableString);
        }
    }

    /**
     * A null or empty list leaves the tab as it was; otherwise the list replaces the tab data and
     * start is called on the tab.
     */
    private void refreshBottomRecord(List<UserHelpBean> data) {
        if (ListUtils.isEmpty(data)) {
            return;
        }
        bindingView.viewLuckyTurntableTab.setDatas(data);
        bindingView.viewLuckyTurntableTab.start();
    }

    /**
     * The friend show callback is skipped once the activity is finishing or destroyed, so it never
     * touches the binding or Glide for a dead screen. Hide uses GONE, so the slot takes no space.
     */
    AutoHideViewProxy.CallBack headCallBack = new AutoHideViewProxy.CallBack() {
        @Override
        public void onViewShow() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            refreshHeadSaiDan();
        }

        @Override
        public void onViewHide() {
            bindingView.layoutLuckyTurntableFriendRecord.layoutFriendRecordRoot.setVisibility(View.GONE);
        }
    };

    /**
     * Same as for friends, but hide uses INVISIBLE, so the user-record slot keeps its space in the
     * layout.
     */
    AutoHideViewProxy.CallBack userCallBack = new AutoHideViewProxy.CallBack() {
        @Override
        public void onViewShow() {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            refreshCenterSaiDanRecord();
        }

        @Override
        public void onViewHide() {
            bindingView.layoutLuckyTurntableUserRecord.layoutUserRecordRoot.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Shows the next entry of the user records, one per call.
     */
    private void refreshCenterSaiDanRecord() {
        // The list is read from the LiveData at call time, so a newly posted list is used from the
        // current index onward rather than from zero.
        List<UserHelpBean> data = viewModel.getUserSaiDanLiveData().getValue();
        if (ListUtils.isEmpty(data) || centerSaiDanIndex >= data.size()) {
            return;
        }
        UserHelpBean saiDanBean = data.get(centerSaiDanIndex);
        Glide.with(this)
                .load(saiDanBean.avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(bindingView.layoutLuckyTurntableUserRecord.imgAvatar);
        // Names of 10 or more characters are cut to their first 10 plus "...". A 12-character name
        // keeps its first 10, and a name of exactly 10 also gets the dots.
        if (!TextUtils.isEmpty(saiDanBean.nick) && saiDanBean.nick.length() >= 10) {
            bindingView.layoutLuckyTurntableUserRecord.txtNickName.setText(saiDanBean.nick.substring(0, 10) + "...");
        } else {
            bindingView.layoutLuckyTurntableUserRecord.txtNickName.setText(saiDanBean.nick);
        }
        // The amount plus the coin word is formatted into the record string, and the red span
        // starts where that text first occurs. It covers num.length() characters, so for "50" plus
        // the coin word only "50" is red.
        String coinNum = saiDanBean.num + getString(R.string.common_coin);
        String coinHint = String.format(getString(R.string.lucky_turntable_record_corner2), coinNum);
        SpannableString spannableString = new SpannableString(coinHint);
        int coinNumIndex = coinHint.indexOf(coinNum);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#fc4d51")),
                coinNumIndex, coinNumIndex + saiDanBean.num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.layoutLuckyTurntableUserRecord.txtDesc.setText(spannableString);
        bindingView.layoutLuckyTurntableUserRecord.layoutUserRecordRoot.setVisibility(View.VISIBLE);
        // The index advances only after the view is filled, so the next show callback takes the
        // following entry.
        centerSaiDanIndex++;
    }

    /**
     * Shows the next entry of the friend records, one per call.
     */
    private void refreshHeadSaiDan() {
        List<UserHelpBean> data = viewModel.getFriendSaiDanLiveData().getValue();
        if (ListUtils.isEmpty(data) || headSaiDanIndex >= data.size()) {
            return;
        }
        UserHelpBean saiDanBean = data.get(headSaiDanIndex);
        Glide.with(this)
                .load(saiDanBean.avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(bindingView.layoutLuckyTurntableFriendRecord.imgAvatar);
        if (!TextUtils.isEmpty(saiDanBean.nick) && saiDanBean.nick.length() >= 10) {
            bindingView.layoutLuckyTurntableFriendRecord.txtNickName.setText(saiDanBean.nick.substring(0, 10) + "...");
        } else {
            bindingView.layoutLuckyTurntableFriendRecord.txtNickName.setText(saiDanBean.nick);
        }
        // Here the red span covers the whole amount-and-coin-word text, for example "50" together
        // with the coin word.
        String coinNum = saiDanBean.num + getString(R.string.common_coin);
        String coinHint = String.format(getString(R.string.lucky_turntable_help_frined_desc), coinNum);
        SpannableString spannableString = new SpannableString(coinHint);
        int coinNumIndex = coinHint.indexOf(coinNum);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#fc4d51")),
                coinNumIndex, coinNumIndex + coinNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.layoutLuckyTurntableFriendRecord.txtDesc.setText(spannableString);
        bindingView.layoutLuckyTurntableFriendRecord.layoutFriendRecordRoot.setVisibility(View.VISIBLE);
        headSaiDanIndex++;
    }

    /**
     * Posts 0 under the dialog-close key of LiveEventBus, then opens the invalid dialog. Both
     * buttons call doLuckyReset: confirm with false, the other button with true.
     */
    private void showInvalidDialog() {
        LiveEventBus.get("LUCKY_TURNTABLE_DIALOG_CLOSE").post(0);
        LuckyTurntableInvalidDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                viewModel.doLuckyReset(false);
            }

            @Override
            public void other(DialogFragment baseDialog, View view) {
                viewModel.doLuckyReset(true);
            }
        });
    }

    /**
     * The help dialog's confirm claims the same num count that the dialog displayed.
     */
    private void showHelpDialog(UserHelpRootBean item) {
        LuckyTurntableHelpDialog.buildAndShow(this, item.num, item.user_list, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                viewModel.doReceiveUserHelpCount(item.num);
            }
        });
    }

    /**
     * In the success dialog, the other button leaves the screen and confirm restarts the normal
     * flow with loadFirstData.
     */
    private void showHelpSusDialog(String avatar) {
        LuckyTurntableHelpSusDialog.buildAndShow(this, avatar, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void other(DialogFragment baseDialog, View view) {
                finish();
            }

            @Override
            public void ok(DialogFragment baseDialog, View view) {
                viewModel.loadFirstData();
            }
        });
    }

    /**
     * Only 581 and 582 are handled, so any other code passed here shows nothing. Both dialogs have
     * the same buttons: leave the screen, or restart with loadFirstData.
     */
    private void showHelpFailDialog(int code, String avatar) {
        switch (code) {
            case 581: {
                LuckyTurntableHelpFailDialog.showHelpFailDialog(this, avatar, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void other(DialogFragment baseDialog, View view) {
                        finish();
                    }

                    @Override
                    public void ok(DialogFragment baseDialog, View view) {
                        viewModel.loadFirstData();
                    }
                });
            }
            break;
            case 582: {
                LuckyTurntableHelpFailDialog.showHelpOverTimeDialog(this, avatar, new BaseDialogDataBinding.QrDialogListener() {
                    @Override
                    public void other(DialogFragment baseDialog, View view) {
                        finish();
                    }

                    @Override
                    public void ok(DialogFragment baseDialog, View view) {
                        viewModel.loadFirstData();
                    }
                });
            }
            break;
        }
    }

    /**
     * Reads the latest page data; if none has arrived yet, no dialog shows. The dialog gets the
     * target coins and the countdown seconds, and its confirm closes the screen.
     */
    private void showUnCompleteDialog() {
        LuckyTurntableBean luckyTurntableBean = viewModel.getLuckyTurntableLiveData().getValue();
        if (luckyTurntableBean == null) {
            return;
        }
        LuckyTurntableReceiveDialog.buildAndShowUnCompleteDialog(this, luckyTurntableBean.complete_coin, luckyTurntableBean.countdown_time, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                finish();
            }
        });
    }

    /**
     * Same guard as the uncomplete dialog. Its buttons reset the round like the invalid dialog:
     * false for confirm, true for the other button.
     */
    private void showCompleteDialog() {
        LuckyTurntableBean luckyTurntableBean = viewModel.getLuckyTurntableLiveData().getValue();
        if (luckyTurntableBean == null) {
            return;
        }
        LuckyTurntableReceiveDialog.buildAndShowCompleteDialog(this, luckyTurntableBean.complete_coin, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                viewModel.doLuckyReset(false);
            }

            @Override
            public void other(DialogFragment baseDialog, View view) {
                viewModel.doLuckyReset(true);
            }
        });
    }

    /**
     * Step after the wheel stops. The guide dialog is built from the prize type, and only its
     * confirm moves on to the reward dialog.
     */
    private void showLuckyTurntableRewardGuideDialog(LotteryBean lotteryBean) {
        LuckyTurntableRewardGuideDialog.buildAndShow(this, lotteryBean.type, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                showLuckyTurntableRewardDialog(lotteryBean);
            }
        });
    }

    /**
     * Dismissing the reward dialog resets the wheel, reloads the panel data and the user info, and
     * then offers the ad guide when the view model reports a native full ad.
     */
    private void showLuckyTurntableRewardDialog(LotteryBean lotteryBean) {
        ActivesRewardDialogHelper.buildAndShowLuckyTurntableDialog(this, lotteryBean.reward_coin, dialog -> {
            // The activity may already be gone when the dialog is dismissed
            if (bindingView == null) {
                return;
            }
            bindingView.viewLuckyTurntable.resetLuckDraw();
            viewModel.loadActivityPanelData();
            UserInfoHelper.requestUserInfo();
            if (viewModel.isNativeFullAd()) {
                showLuckyTurntableAdGuideDialog();
            }
        });
    }

    private void showLuckyTurntableAdGuideDialog() {
        LuckyTurntableAdGuideDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {

            @Override
            public void ok(DialogFragment baseDialog, View view) {
                // Requests the native full dialog ad from AdLoadUtil with a fixed key and null as
                // the last argument.
                AdLoadUtil.loadNativeFullDialog(LuckyTurntableActivity.this, "MONEY_ZL_QPXXL", null);
            }
        });
    }

    /**
     * The checks run in order: offline shows a toast; the invite hint under the wheel is hidden
     * even if a later check stops the flow; a missing share bean ends quietly; with the login
     * switch on, a logged-out user goes to login. Only after that is the share event logged and
     * the invite dialog shown.
     */
    private void showInviteDialog() {
        if (-1 == NetUtil.getNetWorkState(this)) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        if (bindingView.txtLuckyTurntableHint2.isShown()) {
            bindingView.txtLuckyTurntableHint2.setVisibility(View.GONE);
        }
        if (viewModel.getShareBean() == null) {
            return;
        }
        if (viewModel.isLoginSwitch() && !UserInfoHelper.isLogin()) {
            LoginActivity.webGoLogin(this);
            return;
        }
        AnalyticsEventHelper.logEvent("luckydraw_share");

        InviteHelpDialog.buildAndShow(this, InviteHelpDialogTheme.THEME_RED, viewModel.getShareBean(), new ShareDialog.OnShareListener() {
            @Override
            public void onShare(ShareType type) {

            }

            // Shares through a new ShareHelper for the chosen type, then reports the share to the
            // view model.
            @Override
            public void onShare(ShareType type, ShareInfo shareBean) {
                new ShareHelper().share(type, LuckyTurntableActivity.this, shareBean);
                viewModel.doLuckyReportShare();
            }
        }, invite_url -> {
            InviteQrCodeDialog.buildAndShow(this, InviteHelpDialogTheme.THEME_RED, invite_url, getString(R.string.lucky_turntable_invite_code_bottom_text));
        });
    }

    public void showLuckyTurntableEndDialog() {
        // The end dialog's confirm closes the screen.
        LuckyTurntableEndDialog.buildAndShow(this, new BaseDialogDataBinding.QrDialogListener() {
            @Override
            public void ok(DialogFragment baseDialog, View view) {
                finish();
            }
        });
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickInvite(View view) {
        showInviteDialog();
    }

    /**
     * Same offline guard as the entry point, then opens the record dialog for the view model's
     * power id.
     */
    public void onClickRecord(View view) {
        if (-1 == NetUtil.getNetWorkState(view.getContext())) {
            ToastUtils.show(R.string.common_network_error);
            return;
        }
        LuckyTurntableRecordDialog.buildAndShow(this, viewModel.getPower_id());
    }

    @Override
    protected void initImmersionBar() {
        // Light status-bar text, and dark navigation-bar icons over a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the banner is destroyed and both proxies are stopped; the show
        // callbacks also check isDestroyed in case one still fires.
        super.onDestroy();

        if (bindingView.banner != null) {
            bindingView.banner.destroy();
        }
        if (viewProxyFriendRecord != null) {
            viewProxyFriendRecord.stop();
        }
        if (viewProxyUserRecord != null) {
            viewProxyUserRecord.stop();
        }
    }
}
