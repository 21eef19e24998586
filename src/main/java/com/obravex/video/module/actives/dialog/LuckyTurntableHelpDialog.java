/*
 * Shows who helped the user on the lucky turntable: up to three friend avatars, a hint naming the
 * first friend, and the help count. buildAndShow stores the count and friend list on a new
 * instance and shows it only when the list has entries. initView then fills the avatar slots,
 * formats the hint and wires the receive button, which dismisses and reports ok.
 */
package com.obravex.video.module.actives.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obravex.video.R;
import com.obravex.video.databinding.DialogLuckyTurntableHelpBinding;
import com.obravex.video.module.actives.bean.UserHelpBean;
import com.obravex.video.utils.ListUtils;
import com.qr.common.ui.BaseDialogDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 幸运转盘协助弹窗
 */
public class LuckyTurntableHelpDialog extends BaseDialogDataBinding<DialogLuckyTurntableHelpBinding> {

    public static void buildAndShow(FragmentActivity act, int number, List<UserHelpBean> friends, QrDialogListener qrListener) {
        if (act == null || act.isDestroyed()) {
            return;
        }
        // With no friends to show, nothing is shown at all.
        if (ListUtils.isEmpty(friends)) {
            return;
        }
        LuckyTurntableHelpDialog dialog = new LuckyTurntableHelpDialog();
        dialog.setFriends(friends);
        dialog.setNumber(number);
        dialog.setQrListener(qrListener);
        dialog.setOutCancel(false);
        dialog.setOutSide(false);
        dialog.setDimAmount(0.85f);
        dialog.show(act.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Help count, shown on its own and inside the hint when more than one avatar is shown.
     */
    private int number;
    private List<UserHelpBean> friends;
    private List<ImageView> viewList;

    @Override
    protected void initView() {
        super.initView();
        // The friends list is a plain field set by buildAndShow, so an instance that reaches here
        // without friends closes itself instead of reading an empty list.
        if (ListUtils.isEmpty(friends)) {
            dismissAllowingStateLoss();
            return;
        }
        viewList = new ArrayList<>();
        viewList.add(bindingView.imgAvatar1);
        viewList.add(bindingView.imgAvatar2);
        viewList.add(bindingView.imgAvatar3);
        // Caps the avatar slots at three: five friends show three avatars and two friends show
        // two. Only those slots are made visible.
        int showCount = 3;
        if (friends.size() < 3) {
            showCount = friends.size();
        }
        for (int i = 0; i < showCount; i++) {
            Glide.with(getContext()).load(friends.get(i).avatar).into(viewList.get(i));
            viewList.get(i).setVisibility(View.VISIBLE);
        }
        UserHelpBean userHelpBean = friends.get(0);
        String nick = userHelpBean.nick;
        String hint;
        // Nicknames of ten or more characters are cut to their first ten characters plus "...".
        // With more than one avatar shown, the hint also carries the count; with a single friend
        // it names only that one.
        if (!TextUtils.isEmpty(nick) && nick.length() >= 10) {
            if (showCount > 1) {
                hint = String.format(getString(R.string.lucky_turntable_dialog_help_more_hint), nick.substring(0, 10) + "...", number + "");
            } else {
                hint = String.format(getString(R.string.lucky_turntable_dialog_help_one_hint), nick.substring(0, 10) + "...");
            }
        } else {
            if (showCount > 1) {
                hint = String.format(getString(R.string.lucky_turntable_dialog_help_more_hint), nick, number + "");
            } else {
                hint = String.format(getString(R.string.lucky_turntable_dialog_help_one_hint), nick);
            }
        }
        bindingView.txtHelpCountDesc.setText(hint);
        bindingView.txtHelpCount.setText(String.valueOf(number));
        // Dismisses before notifying the listener with ok and the clicked view.
        bindingView.txtReceiveBtn.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            if (qrListener != null) {
                qrListener.ok(LuckyTurntableHelpDialog.this, view);
            }
        });
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setFriends(List<UserHelpBean> friends) {
        this.friends = friends;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_lucky_turntable_help;
    }
}
