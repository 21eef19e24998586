/*
 * Binds report category beans to grid items, showing each title and styling the item by its
 * selection flag.
 */
package com.obravex.video.module.home.reportError;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemReportErrorBinding;

import java.util.List;

public class ReportErrorAdapter extends BaseQuickAdapter<ReportErrorTagBean, BaseDataBindingHolder<RecyclerItemReportErrorBinding>> {
    public ReportErrorAdapter(List<ReportErrorTagBean> data) {
        super(R.layout.recycler_item_report_error, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RecyclerItemReportErrorBinding> holder, ReportErrorTagBean item) {
        // A null item or a missing data binding is skipped without drawing.
        if (item == null)
            return;
        RecyclerItemReportErrorBinding binding = holder.getDataBinding();
        if (binding == null)
            return;
        if (!TextUtils.isEmpty(item.title)) {
            binding.tvContent.setText(item.title);
        }

        // Both branches set the background and the text color, so a recycled item view never keeps
        // the look of an item bound earlier. The activity's click handler flips isCheck and
        // redraws to switch styles.
        if (item.isCheck) {
            binding.tvContent.setBackgroundResource(R.drawable.shape_report_error_item_bg);
            binding.tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            binding.tvContent.setBackgroundResource(R.drawable.shape_report_error_item_bg_1);
            binding.tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6));
        }
    }

}
