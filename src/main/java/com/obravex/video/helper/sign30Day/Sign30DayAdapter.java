/*
 * Feeds a list of strings into a youth banner, one TextView per page. onCreateHolder inflates the
 * item layout, the ViewHolder looks up tv_content once, and onBindView then only sets the text for
 * each position.
 */
package com.obravex.video.helper.sign30Day;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obravex.video.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class Sign30DayAdapter extends BannerAdapter<String, Sign30DayAdapter.ViewHolder> {

    public Sign30DayAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerUtils.getView(parent, R.layout.adapter_sign_30_day_item));
    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        holder.content.setText(data);
    }

    /**
     * Caches the text view so rebinding pages while the banner scrolls needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public ViewHolder(@NonNull View view) {
            super(view);
            content = view.findViewById(R.id.tv_content);
        }
    }
}
