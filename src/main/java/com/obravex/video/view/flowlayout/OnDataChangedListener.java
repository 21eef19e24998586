/*
 * Callback interface with a single no-argument method signalling changed data.
 */
package com.obravex.video.view.flowlayout;

/**
 * Describe: 数据改变监听器
 */
public interface OnDataChangedListener {
    void onChanged();

}
