package com.obravex.video.view.flowlayout;

import java.util.Set;

/**
 * Describe: 标签选择监听器
 */
public interface OnSelectListener {
    /**
     * Describe:标签被选中发生的功能
     * @param selectPosSet 被选中的标签下标Set
     */
    void onSelected(Set<Integer> selectPosSet);
}
