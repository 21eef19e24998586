/*
 * Callback that task providers use to pass a row click outward, with its holder, clicked view, row
 * entity and position.
 */
package com.obravex.video.module.wallet.entity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 点击android事件接口
 */
public interface OnClickTaskListener {
    void onClick(BaseViewHolder helper, View view, ProviderMultiEntity data, int position);
}
