/*
 * Shows the list of scratch cards. Each card gets a Glide background with a placeholder, a
 * daily-limit line, and a span that highlights the coin text between two fixed strings. The card
 * type decides whether the limit badge and the limit line are visible.
 */
package com.obravex.video.module.actives.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemScratchCardBinding;
import com.obravex.video.module.actives.bean.ScratchCardListBean;
import com.obravex.video.utils.SpanUtil;

public class ScratchCardAdapter extends BaseQuickAdapter<ScratchCardListBean, BaseDataBindingHolder<RecyclerItemScratchCardBinding>> {

    public ScratchCardAdapter() {
        super(R.layout.recycler_item_scratch_card);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemScratchCardBinding> holder, ScratchCardListBean bean) {
        RecyclerItemScratchCardBinding binding = holder.getDataBinding();

        // With no data binding the row is left untouched.
        if (binding == null) {
            return;
        }

        //背景图片
        Glide.with(binding.imgCardBg)
                .load(bean.img_url)
                .placeholder(R.mipmap.scratch_card_home_bitmap)
                .into(binding.imgCardBg);
        //每日限额
        String limitText = getContext().getString(R.string.scratch_card_daily_limit);
        // Fills the format with the current user's claims over the card's total, for example 3 and
        // 10 give "3/10".
        limitText = String.format(limitText, bean.user_num_the+"/"+bean.card_num);
        binding.txtCardLimitedCollar.setText(limitText);
        //设置中间奖励金币的详情
        String cash_text = " " + bean.cash_text + " ";
        // The spaces around cash_text set it apart from the fixed text on each side; this padded
        // string is the one colored and sized to 18.
        SpanUtil.create()
                .addSection(getContext().getString(R.string.scratch_card_coin_1))
                .addForeColorSection(cash_text, Color.parseColor("#fee23a"))
                .setAbsSize(cash_text, 18)
                .addSection(getContext().getString(R.string.scratch_card_coin_2))
                .showIn(binding.txtScratchCardCoin);
        //特殊卡限时 1
        int visibility = bean.type == 1 ? View.VISIBLE : View.GONE;
        // Only type 1 shows the limit badge; every other type removes it from the layout with
        // GONE.
        binding.imgCardLimit.setVisibility(visibility);
        //普通金币卡 3
        visibility = bean.type == 3 ? View.VISIBLE : View.INVISIBLE;
        // Only type 3 shows the limit line. Other types use INVISIBLE, so the line keeps its space
        // and the card layout does not shift. Its text is still set either way.
        binding.txtCardLimitedCollar.setVisibility(visibility);
    }
}
