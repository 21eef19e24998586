/*
 * Feeds a list of text lines to a Banner. Each page inflates a layout holding one TextView and
 * shows the string at that position. Bind calls do nothing else with position or size.
 */
package com.obravex.video.module.actives.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LuckyTurntableRollAdapter extends BannerAdapter<String, LuckyTurntableRollAdapter.ViewHolder> {

    public LuckyTurntableRollAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page view is inflated from the roll item layout through the banner library's
        // helper.
        return new ViewHolder(BannerUtils.getView(parent, R.layout.recycler_item_lucky_turntable_roll));
    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        //数据
        holder.content.setText(data);
    }

    /**
     * Finds the TextView once when the holder is created, so binding only sets its text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView content;
        public ViewHolder(View view){
            super(view);
            content = view.findViewById(R.id.tv_content);
        }
    }
}
