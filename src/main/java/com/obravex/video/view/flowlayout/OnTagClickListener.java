package com.obravex.video.view.flowlayout;

import android.view.View;

/**
 * Describe: 标签点击监听
 */
public interface OnTagClickListener {
    /**
     * 标签点击事件
     * @param view      被点击标签
     * @param position  被点击标签在集合中的下标
     * @param parent    被点击标签的父容器
     */
    boolean onTagClick(View view, int position, FlowLayout parent);

}
