/*
 * Binds AccountLogBean rows with title, date and sub text, and colours the status text by the
 * record's status through one of two lookup tables chosen by type. It implements LoadMoreModule so
 * the list can use the library's load-more paging. Call setType before rows bind, because the
 * colour is picked from type at bind time.
 */
package com.obravex.video.module.withdraw.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.module.withdraw.AccountLogBean;

import java.util.HashMap;
import java.util.Map;

public class UserWithdrawalRecordAdapter extends BaseQuickAdapter<AccountLogBean, BaseViewHolder> implements LoadMoreModule {

    //0 金币 1 现金
    private int type;

    /**
     * Coin table, used when type is 0: status 1 maps to "#ff3942" and -1 to "#999999"; any other
     * status, such as 0, falls through to the default colour.
     */
    private Map<Integer, Integer> coinColorMap = new HashMap<>();
    private Map<Integer, Integer> cashColorMap;

    public UserWithdrawalRecordAdapter() {
        super(R.layout.recycler_item_user_record);
        //金币记录颜色
        coinColorMap.put(1, Color.parseColor("#ff3942"));
        coinColorMap.put(-1, Color.parseColor("#999999"));

        cashColorMap = new HashMap<>();
        cashColorMap.put(0, Color.parseColor("#4b4c4f"));
        cashColorMap.put(1/*审核中*/, Color.parseColor("#4b4c4f"));
        cashColorMap.put(2/*审核成功*/, Color.parseColor("#ff3942"));
        cashColorMap.put(3/*审核不通过*/, Color.parseColor("#999999"));

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountLogBean accountLogBean) {
        holder.setText(R.id.tv_title, accountLogBean.title);
        holder.setText(R.id.tv_date, accountLogBean.create_date);
        holder.setText(R.id.tv_stauts, accountLogBean.sub);
        holder.setTextColor(R.id.tv_stauts, getSubTitleTextColor(accountLogBean.status));
    }

    /**
     * Example: type 1 with status 2 returns "#ff3942"; type 1 with status 5, or any type other
     * than 0 and 1, returns the "#999999" fallback. type starts at 0, so before setType the coin
     * table applies.
     */
    public int getSubTitleTextColor(int status) {
        if (type == 0 && coinColorMap.containsKey(status)) {
            return coinColorMap.get(status);
        }
        if (1 == type && cashColorMap.containsKey(status)) {
            return cashColorMap.get(status);
        }

        return Color.parseColor("#999999");
    }
}
