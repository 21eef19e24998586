/*
 * Shows the helper list on the lucky wheel page. Each row holds a shortened nickname, the help
 * text, the time, a coin label built from the amount, and an avatar loaded through Glide with a
 * default placeholder.
 */
package com.obravex.video.module.actives.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemLuckyTurntableRecordBinding;
import com.obravex.video.module.actives.bean.UserHelpBean;

public class LuckyTurntableRecordAdapter extends BaseQuickAdapter<UserHelpBean, BaseDataBindingHolder<RecyclerItemLuckyTurntableRecordBinding>> {

    public LuckyTurntableRecordAdapter() {
        super(R.layout.recycler_item_lucky_turntable_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemLuckyTurntableRecordBinding> holder, UserHelpBean bean) {
        RecyclerItemLuckyTurntableRecordBinding binding = holder.getDataBinding();
        // A null bean returns before any view is touched, so a recycled row keeps what it showed
        // before.
        if (bean == null) return;

        //帮助人昵称
        if (!TextUtils.isEmpty(bean.nick) && bean.nick.length() >= 10) {
            // Names of 10 or more characters are cut to the first 10 plus "...". A 12-character
            // name shows its first 10 characters and "...", and a 10-character name shows in full
            // followed by "...". isEmpty also guards against a null name.
            String text = bean.nick.substring(0, 10) + "...";
            binding.txtNickName.setText(text);
        } else {
            binding.txtNickName.setText(bean.nick);
        }
        //帮助类型描述
        binding.txtDesc.setText(bean.text);
        //帮助时间点
        binding.txtTime.setText(bean.create_date);
        //标签显示的内容
        String label = String.format(getContext().getString(R.string.lucky_turntable_record_corner),
                bean.num + " " + getContext().getString(R.string.common_coin));
        // The amount, a space and the coin word fill the single placeholder of the corner-label
        // format string.
        binding.txtCoinLabel.setText(label);

        //加载好友头像
        Glide.with(getContext())
                .load(bean.avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(binding.imgAvatar);
    }
}
