/*
 * Renders language rows and shows a check mark on one selected position, tracked in a map from
 * position to a flag. The map starts with every flag false.
 */
package com.obravex.video.module.mine.settings;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemLanguageSwitchBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageSwitchAdapter extends BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<RecyclerItemLanguageSwitchBinding>> {

    /**
     * The constructor fills keys 0 to size-1, one for each initial item.
     */
    private Map<Integer, Boolean> map = new HashMap<>();

    public LanguageSwitchAdapter(List<LanguageBean> data) {
        super(R.layout.recycler_item_language_switch, data);
        for (int i = 0; i < data.size(); i++) {
            map.put(i, false);
        }
    }


    public void updateCheckLanguage(int position){
        // Clears every flag up to the map's size, then sets the chosen one, so at most one row in
        // range is checked. The full refresh redraws every row.
        for (int i = 0; i < map.size(); i++) {
            map.put(i, false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }


    public int getCheckLanguage(){
        for (Integer key : map.keySet()) {
            // Returns the first true key in HashMap iteration order, or -1 when nothing is
            // checked.
            if (map.get(key)) return key;
        }
        return  -1;
    }


    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemLanguageSwitchBinding> holder, LanguageBean o) {


        int position = holder.getBindingAdapterPosition();
        RecyclerItemLanguageSwitchBinding binding = holder.getDataBinding();
        binding.txtLanguage.setText(o.name);

        // The flag is unboxed, so every bound position must already have a map entry.
        int visible = map.get(position) ? View.VISIBLE : View.GONE;
        binding.imgLanguageCheck.setVisibility(visible);
    }
}
