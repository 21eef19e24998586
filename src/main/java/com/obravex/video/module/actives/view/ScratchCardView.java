/*
 * Shows a six-slot scratch card under a scratchable mask and pulses the winning slots once the
 * mask is scratched through. fillData must run first, to load the slot images and hand the six
 * slot containers to the mask view. doScratchCard then picks the winning slots, paints them with
 * the card's selected image and enables the mask. When the mask view reports that the content area
 * has been crossed, startAnim scales the winning images and finally calls the listener's onEnd.
 * indexList is the state shared between doScratchCard and the animation.
 */
package com.obravex.video.module.actives.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.R;
import com.obravex.video.databinding.ViewScratchCardBinding;
import com.obravex.video.module.actives.ResUtils;
import com.obravex.video.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 刮刮卡
 */
public class ScratchCardView extends FrameLayout {

    private ViewScratchCardBinding binding;

    /**
     * Slot images and their containers are both kept in slot order 1 to 6, so the same index
     * addresses the same slot in either list.
     */
    private List<ImageView> imgPictures = new ArrayList<>();
    private List<FrameLayout> imgRoots = new ArrayList<>();
    /**
     * Distinct slot indexes in 0..5, chosen as winners by doScratchCard and scaled by startAnim.
     */
    private List<Integer> indexList = new ArrayList<>();

    private OnScratchCardListener onScratchCardListener;

    /**
     * Set on the first crossing and never cleared here, so the pulse starts at most once per view.
     */
    private boolean isStart;

    private ObjectAnimator scaleXAnim;

    public ScratchCardView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScratchCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewScratchCardBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        imgPictures.clear();
        imgPictures.add(binding.imgPicture1);
        imgPictures.add(binding.imgPicture2);
        imgPictures.add(binding.imgPicture3);
        imgPictures.add(binding.imgPicture4);
        imgPictures.add(binding.imgPicture5);
        imgPictures.add(binding.imgPicture6);

        imgRoots.clear();
        imgRoots.add(binding.flPicture1);
        imgRoots.add(binding.flPicture2);
        imgRoots.add(binding.flPicture3);
        imgRoots.add(binding.flPicture4);
        imgRoots.add(binding.flPicture5);
        imgRoots.add(binding.flPicture6);

        //刮刮卡的触摸视图
        binding.viewScratchTouch.enableAcrossMonitor(binding.llContent, new ScratchCardMaskView.OnAcrossHintViewListener() {
            @Override
            public void onAcrossHintView(View hintView) {
                if (isStart) {
                    return;
                }
                isStart = true;

                //开始刮刮乐动画
                startAnim();
            }
        });

        // The mask ignores touches until doScratchCard enables it, so the card cannot be scratched
        // before winners exist.
        binding.viewScratchTouch.setEnabled(false);
        binding.viewScratchTouch.setMaskImage(Color.parseColor("#e2e2e2"));
        binding.viewScratchTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //如果有SVG动画则隐藏
                    if (binding.svgaPlayer.isShown()) {
                        binding.svgaPlayer.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the mask view still handle the touch after the animation
                // overlay is hidden.
                return false;
            }
        });
    }

    private void startAnim() {
        // With no winners the method returns without starting anything, so onEnd is never
        // delivered.
        if (ListUtils.isEmpty(indexList)) {
            return;
        }

        // No target object is given, so the animator only produces values. The update listener
        // applies each value to both scaleX and scaleY of every winning image, going from 1 to 1.3
        // and back to 1 over 3000 ms.
        scaleXAnim = ObjectAnimator.ofFloat(null, "scaleX", 1f, 1.3f, 1.0f);
        scaleXAnim.setDuration(3000);
        scaleXAnim.start();
        scaleXAnim.addUpdateListener(animation -> {
            float currentValue = (float) animation.getAnimatedValue();
            for (Integer index : indexList) {
                imgPictures.get(index).setScaleY(currentValue);
                imgPictures.get(index).setScaleX(currentValue);
            }
        });

        scaleXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onScratchCardListener != null) {
                    onScratchCardListener.onEnd();
                }
            }
        });
    }

    public void fillData(int cardID) {
        Random random = new Random();
        // nextInt(4) + 2 gives the first slot a suffix from 2 to 5, so it may show the same image
        // as another slot.
        int suffix = random.nextInt(4) + 2;
        // Ids 1 to 9 get a leading zero: card 7 with suffix 3 gives img_07_03, while card 12 gives
        // img_12_03.
        String name = ((cardID > 0 && cardID < 10 ? "img_0" : "img_") + cardID) + "_0" + suffix;
        if (imgPictures.get(0) != null) {
            imgPictures.get(0).setImageResource(ResUtils.getResourceId(getContext(), name, R.mipmap.scratch_card_con_bitmap));
        }

        for (int i = 1; i < imgPictures.size(); i++) {
            if (imgPictures.get(i) != null) {
                // Slots 1 to 5 take the fixed suffixes 2 to 6.
                suffix = i + 1;
                name = ((cardID > 0 && cardID < 10 ? "img_0" : "img_") + cardID) + "_0" + suffix;
                imgPictures.get(i).setImageResource(ResUtils.getResourceId(getContext(), name, R.mipmap.scratch_card_con_bitmap));
            }
        }

        // The mask view receives a new list holding the six slot containers.
        List<FrameLayout> sourceDatas = new ArrayList<>();
        sourceDatas.addAll(imgRoots);
        binding.viewScratchTouch.setCardViews(sourceDatas);
    }

    public void doScratchCard(int cardID, int winn_num) {
        // A count of zero or less leaves the previous winners in place and keeps the mask
        // disabled.
        if (winn_num <= 0) {
            return;
        }

        indexList.clear();

        // Each draw excludes slots already picked, so all winners are distinct.
        for (int i = 0; i < winn_num; i++) {
            int pos = getRandomPos(indexList);
            indexList.add(pos);
        }

        for (Integer index : indexList) {
            imgPictures.get(index).setImageResource(ResUtils.getSelectResID(getContext(), cardID));
        }

        binding.viewScratchTouch.setEnabled(true);
    }

    /**
     * Draws from 0..5 and draws again, recursively, while the drawn slot is already in the given
     * list.
     */
    private int getRandomPos(List<Integer> indexList) {
        Random random = new Random();
        int pos = random.nextInt(6);
        if (indexList.contains(pos)) {
            pos = getRandomPos(indexList);
        }
        return pos;
    }

    public void setOnScratchCardListener(OnScratchCardListener onScratchCardListener) {
        this.onScratchCardListener = onScratchCardListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding.svgaPlayer != null) {
            binding.svgaPlayer.removeCallbacks(null);
        }
        binding.getRoot().removeCallbacks(null);

        // cancel runs before the listeners are removed, so a pulse that is still running ends with
        // onEnd reaching the listener.
        if (scaleXAnim != null) {
            scaleXAnim.cancel();
            scaleXAnim.removeAllListeners();
        }
    }

    /**
     * Callback fired when the winning-slot pulse finishes.
     */
    public interface OnScratchCardListener {
        void onEnd();
    }
}
