/*
 * Shows paged reward records in a dialog. Each row shows a reward icon and title chosen by the
 * record type, the coin amount with the coin word, and the record date. The first row has no top
 * divider. LoadMoreModule lets the library append more pages.
 */
package com.obravex.video.module.actives.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemDialogLuckyRecordBinding;
import com.obravex.video.module.actives.bean.UserHelpBean;

public class DialogLuckyRecordAdapter extends BaseQuickAdapter<UserHelpBean, BaseDataBindingHolder<RecyclerItemDialogLuckyRecordBinding>> implements LoadMoreModule {

    public DialogLuckyRecordAdapter() {
        super(R.layout.recycler_item_dialog_lucky_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemDialogLuckyRecordBinding> holder, UserHelpBean bean) {
        RecyclerItemDialogLuckyRecordBinding binding = holder.getDataBinding();

        int layoutPosition = holder.getBindingAdapterPosition();
        //根据位置是否为首项，决定是否显示分隔线
        int visibility = layoutPosition == 0 ? View.GONE : View.VISIBLE;
        // Hidden only at position 0, so the divider separates rows and never tops the list.
        binding.viewTopLine.setVisibility(visibility);

        //奖励类型icon
        int iconResId = bean.type == 2 ? R.mipmap.lucky_turntable_icon_lucky_bag : R.mipmap.lucky_turntable_icon_koin;
        //奖励详情
        int titleResId = bean.type == 2 ? R.string.lucky_turntable_record_title2 : R.string.lucky_turntable_record_title;

        // Type 2 picks the lucky-bag icon and the second title. Every other type value, 1
        // included, falls back to the coin icon and the default title.
        binding.imgRewardType.setImageResource(iconResId);
        // The amount string is joined directly to the localized coin word, for example "50"
        // followed by the word with no space.
        binding.txtRewardCoin.setText(bean.num + getContext().getString(R.string.common_coin));
        binding.txtRewardTitle.setText(getContext().getString(titleResId));
        //奖励时间
        binding.txtRewardTime.setText(bean.create_date);

    }
}
