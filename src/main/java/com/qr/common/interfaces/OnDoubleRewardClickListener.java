/*
 * Callback with one no-argument method, fired on a double-reward click.
 */
package com.qr.common.interfaces;

public interface OnDoubleRewardClickListener {

    void onClickDoubleReward();
}
