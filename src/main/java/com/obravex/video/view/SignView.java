/*
 * Lays out a sign-in calendar as stacked rows of up to six day cells, each row topped by a layer
 * of reward bubbles. refreshView splits the flat list into rows held in dataSource. addItems turns
 * each row into a FrameLayout of bubbles followed by a horizontal LinearLayout of cells, so every
 * bubble layer sits directly above its row. updateItemUI styles a cell from its gift, finish and
 * reward fields, and updateBubbleUI sets a bubble's text, background and left margin from its
 * position in the row.
 */
package com.obravex.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.obravex.video.databinding.RecyclerItemSignBinding;
import com.obravex.video.databinding.RecyclerItemSignBubbleBinding;
import com.obravex.video.module.wallet.sign.SignBean;
import com.obravex.video.utils.ListUtils;
import com.qr.common.util.DensityUtil;
import com.qr.common.util.QrScreenUitl;

import java.util.ArrayList;
import java.util.List;

public class SignView extends LinearLayout {

    /**
     * Rows of beans built by refreshView; cleared and rebuilt on each non-empty refresh.
     */
    private List<List<SignBean>> dataSource = new ArrayList<>();

    public SignView(Context context) {
        super(context);
        init();
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void refreshView(List<SignBean> data) {
        // An empty or null list returns before anything is removed, so the previous rows stay on
        // screen.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }
        dataSource.clear();

        if (ListUtils.isEmpty(data)) {
            return;
        }

        //转换数据
        int size = data.size();
        // Matches ROW, which sizes each cell to a sixth of the usable width.
        int oneItemCount = 6;
        int remainderSize = size % oneItemCount;
        int count = 0;

        List<SignBean> oneList = new ArrayList<>();
        // Full groups of six are added in order; a partial group left in oneList at the end is not
        // added and is rebuilt below.
        for (SignBean signBean : data) {
            count += 1;
            oneList.add(signBean);
            if (count == oneItemCount) {
                dataSource.add(oneList);
                count = 0;
                oneList = new ArrayList<>();
            }
        }

        if (remainderSize != 0) {
            oneList = new ArrayList<>();
            // The leftover items are taken from the end of the list backwards, e.g. 8 items give
            // rows [0..5] and [7, 6].
            for (int i = size - 1; i >= size - remainderSize; i--) {
                oneList.add(data.get(i));
            }
            dataSource.add(oneList);
        }

        addItems();
    }

    private static final int ROW = 6;

    /**
     * 先添加红包UI（FrameLayout），再添加天UI（LinearLayout）
     */
    private void addItems() {
        // Each row adds two children, bubbles then cells, so the child count is twice the row
        // count.
        for (int signline = 0; signline < dataSource.size(); signline++) {
            List<SignBean> signBeans = dataSource.get(signline);
            FrameLayout frameLayout = new FrameLayout(getContext());
            // A 10dp top padding separates each bubble layer from the row above it.
            frameLayout.setPadding(0, DensityUtil.dp2px(10), 0, 0);
            LayoutParams bubbleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(bubbleParams);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(linearParams);


            for (int index = 0; index < signBeans.size(); index++) {
                SignBean signBean = signBeans.get(index);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // A bubble is shown for an unfinished gift or for any day with an extra reward;
                // bubbles overlap inside the FrameLayout and are placed by left margin alone.
                if ((signBean.is_gift == 1 && signBean.is_finish != 1) || (signBean.extra_reward > 0)) {
                    RecyclerItemSignBubbleBinding bindingBubble = RecyclerItemSignBubbleBinding.inflate(inflater, frameLayout, false);
                    frameLayout.addView(bindingBubble.getRoot());
                    updateBubbleUI(signBean, bindingBubble, index);
                }
                RecyclerItemSignBinding binding = RecyclerItemSignBinding.inflate(inflater, linearLayout, false);
                updateItemUI(binding, signBean);
                // Cell width is the display width less 30dp, divided by six; e.g. 1080px at
                // density 3 gives (1080 - 90) / 6 = 165px.
                int widthPx = (QrScreenUitl.getDisplayWidth(getContext()) - DensityUtil.dp2px(30)) / ROW;
                LayoutParams params = new LayoutParams(widthPx, LayoutParams.WRAP_CONTENT);
                binding.getRoot().setLayoutParams(params);
                linearLayout.addView(binding.getRoot());
            }
            addView(frameLayout);
            addView(linearLayout);
        }
    }

    /**
     * 红包UI
     *
     * @param index         当前天
     */
    private void updateBubbleUI(SignBean signBean, RecyclerItemSignBubbleBinding bubbleBinding, int index) {
        // The entry condition in addItems ensures that one of the branches below sets bg.
        int bg = 0;
        if (signBean.is_gift == 1) {
            bubbleBinding.txtExtraRewardCoins.setText(signBean.title_label);
            // index is the position within the row, 0 to 5; the first and last cells use edge
            // variants of the background.
            if (index == 0) bg = R.mipmap.sign_in_lab_plus_left;
            else if (index == ROW - 1) bg = R.mipmap.sign_in_lab_plus_right;
            else bg = R.mipmap.sign_in_lab_plus;
        } else if (signBean.extra_reward > 0) {
            // Only reached for non-gift days, so a finished gift with an extra reward still shows
            // title_label above.
            bg = R.mipmap.sign_in_lab_plus_100;
            bubbleBinding.txtExtraRewardCoins.setText("+" + signBean.extra_reward);
        }
        bubbleBinding.txtExtraRewardCoins.setBackgroundResource(bg);
        // Bubble height is fixed at 16dp, and the width wraps the text.
        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(16));

        int widthPx = (QrScreenUitl.getDisplayWidth(getContext()) - DensityUtil.dp2px(30)) / ROW;

        // Gift bubbles: the first is placed 5dp from the left, the last 120dp short of the
        // display's right edge, and the others start 44dp left of their cell's centre, e.g. index
        // 2 with 165px cells at density 3 gives 2 * 165 + 82 - 132 = 280px.
        if (signBean.is_gift == 1) {
            if (index == 0) {
                bubbleParams.leftMargin = DensityUtil.dp2px(5);
            } else if (index == ROW - 1) {
                bubbleParams.leftMargin = QrScreenUitl.getDisplayWidth(getContext()) - DensityUtil.dp2px(120);
            } else {
                bubbleParams.leftMargin = index * widthPx + widthPx / 2 - DensityUtil.dp2px(44);
            }
        } else {
            // Extra-reward bubbles start 16dp left of their cell's centre.
            bubbleParams.leftMargin = index * widthPx + widthPx / 2 - DensityUtil.dp2px(16);
        }

        bubbleBinding.getRoot().setLayoutParams(bubbleParams);
    }


    /**
     * 天UI
     */
    private void updateItemUI(RecyclerItemSignBinding binding, SignBean signBean) {
        if (signBean.is_gift == 1) {
            // Gift days show an open or closed box and no text.
            int gift = signBean.is_finish == 1 ? R.mipmap.sign_in_icon_gift_open : R.mipmap.sign_in_icon_gift;
            binding.txtRewardCoins.setBackgroundResource(gift);
            binding.txtRewardCoins.setText("");
        } else {
            int bg = signBean.is_finish == 1 ? R.mipmap.sign_in_icon_coin_ash : R.mipmap.sign_in_icon_coin;
            // Finished days use the same colour at 0x66 alpha, about 40% opacity.
            int textColor = Color.parseColor(signBean.is_finish == 1 ? "#66824400" : "#824400");
            binding.txtRewardCoins.setText(String.valueOf(signBean.reward_num));
            binding.txtRewardCoins.setBackgroundResource(bg);
            binding.txtRewardCoins.setTextColor(textColor);
        }
        binding.txtDays.setText(signBean.title);
        // Finished days swap the day label for the completion image.
        if (signBean.is_finish == 1) {
            binding.txtDays.setVisibility(GONE);
            binding.imgSignComplete.setVisibility(VISIBLE);
        } else {
            binding.txtDays.setVisibility(VISIBLE);
            binding.imgSignComplete.setVisibility(GONE);
        }
    }
}
