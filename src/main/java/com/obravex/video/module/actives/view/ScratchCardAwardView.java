/*
 * Builds a two-row prize table for a scratch card from a list of prize entries. fillData reverses
 * the caller's list in place and clears both rows. It then appends one cell to the pattern row and
 * one to the coin row for each entry, so the two rows always have the same number of cells. Each
 * cell has zero width and weight 1, so the cells share the row width evenly. Cells at even
 * positions get a solid tan background, which gives striped columns across both rows.
 */
package com.obravex.video.module.actives.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.obravex.video.databinding.ViewScratchCardAwardBinding;
import com.obravex.video.databinding.ViewScratchCardAwardItem1Binding;
import com.obravex.video.databinding.ViewScratchCardAwardItem2Binding;
import com.obravex.video.module.actives.ResUtils;
import com.obravex.video.module.actives.bean.ProbItemBean;
import com.obravex.video.utils.ListUtils;

import java.util.Collections;
import java.util.List;

/**
 * 刮刮卡 奖励列表
 */
public class ScratchCardAwardView extends FrameLayout {

    /**
     * Holds the inflated layout; the two row containers inside it are emptied and refilled on each
     * fillData call.
     */
    private ViewScratchCardAwardBinding binding;
    /**
     * Set by fillData before any cells are built, then read by addItem1View to pick the pattern
     * image for every cell.
     */
    private int cardID;

    public ScratchCardAwardView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScratchCardAwardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchCardAwardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without attaching and then added by hand, so this view holds the
        // layout root as its only child.
        binding = ViewScratchCardAwardBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
    }

    public void fillData(int cardID, String hostKoin, List<ProbItemBean> datas) {
        if (binding == null) {
            return;
        }

        // A null or empty list leaves the previous rows and card id untouched.
        if (ListUtils.isEmpty(datas)) {
            return;
        }

        //数据反转
        Collections.reverse(datas);

        this.cardID = cardID;

        if (binding.llAwardPattern.getChildCount() > 0) {
            binding.llAwardPattern.removeAllViews();
        }

        if (binding.llAwardKoin.getChildCount() > 0) {
            binding.llAwardKoin.removeAllViews();
        }

        // Index i drives both rows. With three entries, the pattern row reads x3, x2, x1 and the
        // coin row shows hostKoin, then the coins of entries 1 and 2; the coins of entry 0 are not
        // shown.
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            addItem1View(i, size);
            addItem2View(i, datas.get(i).coins, hostKoin);
        }
    }

    private void addItem1View(int i, int size) {
        ViewScratchCardAwardItem1Binding viewBinding = ViewScratchCardAwardItem1Binding.inflate(LayoutInflater.from(getContext()), this.binding.llAwardPattern, false);
        binding.llAwardPattern.addView(viewBinding.getRoot());

        // Counts down from size, so the first cell shows the largest multiplier and the last shows
        // x1.
        viewBinding.txtNumber.setText("x" + (size - i));
        viewBinding.imgPicture.setImageResource(ResUtils.getSelectResID(getContext(), cardID));

        boolean even = i % 2 == 0;
        int color = Color.parseColor("#e6ac6b");
        // The label's background alternates between two shapes while its text colour stays tan.
        int bg = even ? R.drawable.shape_scratch_card_award_item1_bg : R.drawable.shape_scratch_card_award_item1_bg2;

        viewBinding.txtNumber.setTextColor(color);
        viewBinding.txtNumber.setBackgroundResource(bg);

        if (even) {
            viewBinding.getRoot().setBackgroundColor(color);
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        viewBinding.getRoot().setLayoutParams(lp);
    }

    private void addItem2View(int i, String koin, String hostKoin) {
        ViewScratchCardAwardItem2Binding viewBinding = ViewScratchCardAwardItem2Binding.inflate(LayoutInflater.from(getContext()), this.binding.llAwardKoin, false);
        binding.llAwardKoin.addView(viewBinding.getRoot());

        // The first coin cell shows the host amount with the bag icon; every later cell shows a
        // plus sign before its coins and uses the coin icon.
        viewBinding.txtNumber.setText(i == 0 ? hostKoin : ("+" + koin));
        int resId = (i == 0 ? R.mipmap.scratch_card_icon_bag : R.mipmap.scratch_card_icon_koin);
        viewBinding.imgPicture.setImageResource(resId);

        int color = Color.parseColor("#e6ac6b");
        boolean even = i % 2 == 0;
        if (even) {
            viewBinding.getRoot().setBackgroundColor(color);
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        viewBinding.getRoot().setLayoutParams(lp);
    }
}
