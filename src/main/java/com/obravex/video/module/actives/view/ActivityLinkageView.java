/*
 * Shows a banner image that opens its SlideInfo target when tapped. The view starts hidden and is
 * shown only by refreshUI with non-null data, outside simple review mode, and only until the user
 * closes it. The close button's visibility comes from a layout attribute read before init runs. A
 * tap is ignored with no data and shows a toast when there is no network. Otherwise it goes
 * through SlideHelper.clickBanner and then the optional extra listener.
 */
package com.obravex.video.module.actives.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.obravex.video.R;
import com.obravex.video.config.SystemConfigUtils;
import com.obravex.video.databinding.ViewActivityLinkageBinding;
import com.obravex.video.helper.slide.SlideHelper;
import com.obravex.video.helper.slide.SlideInfo;
import com.obravex.video.utils.NetUtil;

/**
 * 横幅
 */

public class ActivityLinkageView extends FrameLayout {

    private ViewActivityLinkageBinding binding;
    private SlideInfo bean;
    /**
     * Set once the user taps close; after that refreshUI never shows the banner again for this
     * instance.
     */
    private boolean isShow = false;
    private boolean isShowClose = true;
    private OnClickListener onClickLinkListener;

    public ActivityLinkageView(Context context) {
        this(context, null);
    }

    public ActivityLinkageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityLinkageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityLinkageView);
            // Index 0 is the first attribute of the ActivityLinkageView styleable. It must be read
            // before init(), which uses isShowClose to set the close button's visibility.
            isShowClose = typedArray.getBoolean(0, isShowClose);
        }
        init();
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    private void init() {
        binding = ViewActivityLinkageBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        binding.imgLuckDrawClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers the dismissal so a later refreshUI cannot make the banner visible
                // again.
                isShow = true;
                setVisibility(View.GONE);
            }
        });
        binding.imgLuckDrawClose.setVisibility(isShowClose ? VISIBLE : GONE);

        binding.imgActivity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // A state of -1 is treated as no network, so the tap is dropped with a toast
                // instead of opening the target.
                if (-1 == NetUtil.getNetWorkState(v.getContext())) {
                    ToastUtils.show(R.string.common_network_error);
                    return;
                }
                SlideHelper.clickBanner(v.getContext(), bean);
                if (onClickLinkListener != null) {
                    onClickLinkListener.onClick(v);
                }
            }
        });
        // Hidden until refreshUI supplies data.
        setVisibility(GONE);
    }

    public void refreshUI(SlideInfo data) {
        // The data is stored before the early returns, so a later tap uses the latest bean even
        // when the banner is not re-shown.
        bean = data;
        if (binding == null) return;
        if (bean == null) {
            return;
        }
        if (isShow || SystemConfigUtils.isReviewModeSimple()) {
            return;
        }
        Glide.with(binding.imgActivity).load(bean.img_url).into(binding.imgActivity);
        setVisibility(VISIBLE);
    }


    public void setOnClickLinkListener(OnClickListener onClickLinkListener) {
        this.onClickLinkListener = onClickLinkListener;
    }
}
