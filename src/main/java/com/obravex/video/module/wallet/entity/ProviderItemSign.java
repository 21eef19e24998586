/*
 * Binds the wallet sign-in row from the entity's sign_data. The reward coin amount is highlighted
 * inside the sign text and sign_day goes into the progress label. A tap logs an analytics event
 * and opens SignActivity, but only for users who are not guests.
 */
package com.obravex.video.module.wallet.entity;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obravex.video.R;
import com.obravex.video.common.UserInfoHelper;
import com.obravex.video.module.wallet.sign.SignActivity;
import com.obravex.video.utils.SpannableUtil;
import com.qr.common.appAnalyticsEvents.AnalyticsEventHelper;

/**
 * 签到
 */
public class ProviderItemSign extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProviderMultiEntity providerMultiEntity) {
        // With no sign_data, the row keeps the text it had from any previous bind.
        if (providerMultiEntity.sign_data == null) return;
        // reward_coins is turned into a string and passed with sign_text to the highlight helper
        // along with a colour. For example, 50 coins becomes "50".
        baseViewHolder.setText(R.id.tv_content,
                SpannableUtil.highlight(providerMultiEntity.sign_data.sign_text, providerMultiEntity.sign_data.reward_coins + "", "#f56549")
        );
        baseViewHolder.setText(R.id.tv_progress, providerMultiEntity.sign_data.sign_day);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position) {
        // Guest logins get neither the event nor the navigation.
        if(UserInfoHelper.isGuestLogin(view.getContext())){
            return;
        }
        AnalyticsEventHelper.logEvent("base_click_earn_checkin");
        SignActivity.go(view.getContext());
    }

    @Override
    public int getItemViewType() {
        // Rows with item type 4 are routed here.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_item_tv;
    }


}
