/*
 * Lists VideoQualityInfo entries in a quality picker and marks each item whose is_check flag is
 * set with a tick icon and a highlight colour. updatePosition clears the flag on every item, sets
 * it on the chosen one and redraws the whole list, so exactly one item is marked after it runs.
 */
package com.obravex.video.module.video.view;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemDialogVideoQualityBinding;
import com.obravex.video.module.video.entity.VideoQualityInfo;
import com.obravex.video.utils.ListUtils;

import java.util.List;

public class VideoQualityAdapter extends BaseQuickAdapter<VideoQualityInfo, BaseDataBindingHolder<RecyclerItemDialogVideoQualityBinding>> {
    public VideoQualityAdapter(List<VideoQualityInfo> streams) {
        super(R.layout.recycler_item_dialog_video_quality, streams) ;
    }

    private void resetCheck(List<VideoQualityInfo> streams) {
        // A list that ListUtils.isEmpty reports as empty has nothing to reset.
        if (ListUtils.isEmpty(streams)) {
            return;
        }
        for (VideoQualityInfo qualityInfo : streams) {
            qualityInfo.is_check = false;
        }
    }

    public void updatePosition(int position) {
        if (ListUtils.isEmpty(getData())) {
            return;
        }
        resetCheck(getData());
        // position must index getData(); the flag is set on the stored item itself, so later binds
        // keep showing it as checked.
        getItem(position).is_check = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemDialogVideoQualityBinding> holder, VideoQualityInfo item) {
        RecyclerItemDialogVideoQualityBinding binding = holder.getDataBinding();
        binding.txtVideoQuality.setText(item.resolution);
        // Checked rows get #1683fb with the current tick, others #333333 with the default tick;
        // the icon sits on the start side, so it follows right-to-left layouts.
        String colorStr = item.is_check ? "#1683fb" : "#333333";
        int id = item.is_check ? R.mipmap.details_icon_tick_current : R.mipmap.details_icon_tick_default;
        binding.txtVideoQuality.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0);
        binding.txtVideoQuality.setTextColor(Color.parseColor(colorStr));

    }
}
