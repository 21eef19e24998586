/*
 * Shows paged help records in a dialog. Each row shows the helper's avatar loaded with Glide and a
 * placeholder, their nickname, a help-count line and the record date. LoadMoreModule turns on the
 * list library's load-more support for appending pages.
 */
package com.obravex.video.module.actives.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemDialogHelpRecordBinding;
import com.obravex.video.module.actives.bean.UserHelpBean;

public class DialogHelpRecordAdapter extends BaseQuickAdapter<UserHelpBean, BaseDataBindingHolder<RecyclerItemDialogHelpRecordBinding>> implements LoadMoreModule {

    public DialogHelpRecordAdapter() {
        super(R.layout.recycler_item_dialog_help_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemDialogHelpRecordBinding> holder, UserHelpBean bean) {
        RecyclerItemDialogHelpRecordBinding binding = holder.getDataBinding();

        // Only the first row hides its top divider line, so dividers appear between rows and never
        // above the list.
        int layoutPosition = holder.getBindingAdapterPosition();
        //根据位置是否为首项，决定是否显示分隔线
        int visibility = layoutPosition == 0 ? View.GONE : View.VISIBLE;
        binding.viewTopLine.setVisibility(visibility);

        //加载好友头像
        Glide.with(getContext())
                .load(bean.avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .into(binding.imgAvatar);

        //昵称
        binding.txtNickName.setText(bean.nick);
        //帮助人数
        String countDesc = String.format(getContext().getString(R.string.lucky_turntable_help_record_count),
                String.valueOf(1));
        // The count is always formatted with 1, so each record reads as a single help whatever the
        // bean holds.
        binding.txtHelpCount.setText(countDesc);
        //帮助时间
        binding.txtHelpTime.setText(bean.create_date);

    }
}
