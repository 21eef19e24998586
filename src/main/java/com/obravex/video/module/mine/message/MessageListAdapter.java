/*
 * Binds message records to list rows and supports paged loading through BaseQuickAdapter's
 * load-more module. Each row shows the title, content and date, an icon loaded with Glide, and an
 * unread dot. updateUnRead marks one item read and redraws only that row, and taps on the content
 * text are reported as child clicks.
 */
package com.obravex.video.module.mine.message;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemMessageBinding;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean, BaseDataBindingHolder<RecyclerItemMessageBinding>> implements LoadMoreModule {


    public MessageListAdapter() {
        super(R.layout.recycler_item_message);
        // Taps on the content text arrive as child-item clicks, separate from clicks on the whole
        // row.
        addChildClickViewIds(R.id.txt_message_content);
    }

    public void updateUnRead(int position) {
        // position indexes the adapter's data list, so an index past its end throws. The bean is
        // changed in place, so later rebinds still show it as read.
        MessageBean bean = getData().get(position);
        bean.has_see = 1;
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemMessageBinding> holder, MessageBean bean) {
        RecyclerItemMessageBinding binding = holder.getDataBinding();
        binding.txtMessageContent.setText(bean.content);
        binding.txtMessageCreateTime.setText(bean.date);
        binding.txtMessageTitle.setText(bean.title);
        // The launcher icon shows while the image loads, and also when icon_url is null, since no
        // fallback or error image is set.
        Glide.with(binding.imgMessageIcon.getContext())
                .load(bean.icon_url)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.imgMessageIcon);
        // Only has_see equal to exactly 1 hides the unread dot; 0 or any other value shows it.
        binding.imgMessageUnread.setVisibility(bean.has_see == 1 ? View.GONE :View.VISIBLE);
    }

}
