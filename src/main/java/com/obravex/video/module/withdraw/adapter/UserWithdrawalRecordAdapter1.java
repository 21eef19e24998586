/*
 * Binds AccountLogBean rows with title, date, value text and status text, colours the status
 * through a fixed four-entry array indexed by status, and shows an optional error line. tv_error
 * is registered as a child click target, so taps on it reach the adapter's child click listener.
 */
package com.obravex.video.module.withdraw.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.withdraw.AccountLogBean;
import com.obravex.video.utils.SpanUtil;

public class UserWithdrawalRecordAdapter1 extends BaseQuickAdapter<AccountLogBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The index equals the status: 0 and 1 share "#4b4c4f", 2 is "#ff3942" and 3 is "#999999".
     */
    private static int[] colors = {Color.parseColor("#4b4c4f"), Color.parseColor("#4b4c4f"), Color.parseColor("#ff3942"), Color.parseColor("#999999")};

    public UserWithdrawalRecordAdapter1() {
        super(R.layout.recycler_item_user_record1);
        addChildClickViewIds(R.id.tv_error);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountLogBean accountLogBean) {
        holder.setText(R.id.tv_title, accountLogBean.title);
        holder.setText(R.id.tv_date, accountLogBean.create_date);
        holder.setText(R.id.tv_value, accountLogBean.sub);
        holder.setText(R.id.tv_stauts, accountLogBean.status_text);
        holder.setTextColor(R.id.tv_stauts, getSubTitleTextColor(accountLogBean.status));

        //审核失败的时候显示异常信息
        if (accountLogBean.error_code == 1) {
            // When error_code is 1 the row shows two fixed resource strings on two lines, the
            // second in "#ff3333", and the error field is not used.
            holder.setGone(R.id.tv_error, false);
            TextView tv = holder.getView(R.id.tv_error);
            SpanUtil.create()
                    .addSection(getContext().getString(R.string.withdraw_record_activity_error1))
                    .addSection("\n")
                    .addForeColorSection(getContext().getString(R.string.withdraw_record_activity_error2), Color.parseColor("#ff3333"))
                    .showIn(tv);
        } else {
            // Visibility is set in every branch because rows are recycled; without that, a row
            // that once showed an error would keep it for a record that has none.
            if (TextUtils.isEmpty(accountLogBean.error)) {
                //没有错误信息
                holder.setGone(R.id.tv_error, true);
            } else {
                holder.setGone(R.id.tv_error, false);
                holder.setText(R.id.tv_error, accountLogBean.error);
            }
        }
    }


    public int getSubTitleTextColor(int status) {
        // out-of-range status falls back to the last color
        if (status < 0 || status >= colors.length) {
            return colors[3];
        }

        // Example: status 2 returns colors[2]; status -1 or 4 takes the fallback above.
        return colors[status];
    }
}
