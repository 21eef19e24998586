/*
 * Builds a reusable title bar by inflating a data-bound layout into this FrameLayout. At
 * construction it sets the back image, title text and two right images from XML attributes. Click
 * handling for the three images is wired once XML inflation finishes. Each handler reads its
 * listener field when the tap happens, so callers may set listeners before or after that point.
 * Without a back listener, the back image finishes the hosting Activity. Public setters then
 * change images, title and colour on the bound views at runtime.
 */
package com.qr.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.qr.common.R;
import com.qr.common.databinding.ViewCommonTitleBinding;
import com.qr.common.interfaces.InitView;

/**
 * 公共头部View
 *
 */
public class HeadView extends FrameLayout implements InitView {

    private Context context;
    private final ViewCommonTitleBinding binding;

    private String titleText;
    private Drawable drawableLeft, drawableRight, drawableRight2;
    private int backVisibility = View.VISIBLE;
    /**
     * Defaults to true, so the back image is shown unless the XML attribute sets it to false.
     */
    private boolean isShowDrawableLeft = true;

    private OnClickListener onBackClickListener; //返回点击事件
    private OnClickListener onRight1ClickListener; //右1点击事件
    private OnClickListener onRight2ClickListener; //右2点击事件

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with attachToRoot false and then calling addView makes the layout root a
        // single child of this FrameLayout. The binding must exist before initAttrs runs, because
        // initAttrs writes to its views.
        binding = ViewCommonTitleBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes missing from the XML give null drawables, a null title and the defaults
        // passed below. The TypedArray is recycled at the end, so it must not be read after that.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        drawableLeft = ta.getDrawable(R.styleable.HeadView_drawableLeft);
        drawableRight = ta.getDrawable(R.styleable.HeadView_drawableRight);
        drawableRight2 = ta.getDrawable(R.styleable.HeadView_drawableRight2);
        titleText = ta.getString(R.styleable.HeadView_headTitle);
        isShowDrawableLeft = ta.getBoolean(R.styleable.HeadView_isShowDrawableLeft, true);
        //标题字体颜色 背景颜色
        int title_color = ta.getColor(R.styleable.HeadView_titleColor, 1);
        // The value 1 marks an unset colour for both attributes. Only a resolved colour other than
        // 1 is applied below, so without the attribute the layout's own colours stay.
        int bgColor = ta.getColor(R.styleable.HeadView_bgColor, 1);

        if (null != drawableLeft) {
            binding.imgCommonTitleBack.setImageDrawable(drawableLeft);
        }

        // A missing second right image becomes INVISIBLE and keeps its space in the layout. A
        // missing first right image becomes GONE and frees its space.
        if (null != drawableRight2) {
            binding.imgCommonTitleRight2.setImageDrawable(drawableRight2);
            binding.imgCommonTitleRight2.setVisibility(VISIBLE);
        } else binding.imgCommonTitleRight2.setVisibility(INVISIBLE);

        if (null != drawableRight) {
            binding.imgCommonTitleRight1.setImageDrawable(drawableRight);
            binding.imgCommonTitleRight1.setVisibility(VISIBLE);
        } else binding.imgCommonTitleRight1.setVisibility(GONE);

        // A null or empty title leaves the layout's existing text unchanged.
        if (!TextUtils.isEmpty(titleText)) binding.txtCommonTitle.setText(titleText);
        // This depends only on the flag, not on whether drawableLeft was given; with the default
        // true, the layout's own back image is shown.
        if (isShowDrawableLeft) binding.imgCommonTitleBack.setVisibility(VISIBLE);
        else binding.imgCommonTitleBack.setVisibility(GONE);

        if (1 != title_color) binding.txtCommonTitle.setTextColor(title_color);
        if (1 != bgColor) binding.getRoot().setBackgroundColor(bgColor);

        ta.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Click handling is installed here, so it is in place only once inflation from XML has
        // completed.
        init();
        setListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void init() {
        // If no back listener is set and the context is an Activity, a tap finishes that Activity.
        // With any other context the tap does nothing.
        binding.imgCommonTitleBack.setOnClickListener(view -> {
            if (null != onBackClickListener) {
                onBackClickListener.onClick(view);
            } else if (null != context && context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        // The right images only forward the tap. With no listener set, tapping them has no effect.
        binding.imgCommonTitleRight1.setOnClickListener(view -> {
            if (null != onRight1ClickListener) {
                onRight1ClickListener.onClick(view);
            }
        });

        binding.imgCommonTitleRight2.setOnClickListener(view -> {
            if (null != onRight2ClickListener) {
                onRight2ClickListener.onClick(view);
            }
        });
    }


    /**
     * 记录返回键可见性 默认可见
     *
     * @param visibility visibility
     */
    public void setBackVisibility(int visibility) {
        // Only stores the value; the back image's visibility is changed by setLeftBackBgRes or the
        // isShowDrawableLeft attribute.
        this.backVisibility = visibility;
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnRight1BtnClickListener(OnClickListener onRightClickListener) {
        this.onRight1ClickListener = onRightClickListener;
    }

    public void setOnRight2BtnClickListener(OnClickListener onRightClickListener) {
        this.onRight2ClickListener = onRightClickListener;
    }

    /**
     * 设置右2背景资源图片
     *
     * @param res
     */
    public void setRight2BgRes(@DrawableRes int res) {
        // A res of 0 makes the second right image INVISIBLE. Any other id shows it with that
        // image.
        if (0 != res) {
            binding.imgCommonTitleRight2.setImageResource(res);
            binding.imgCommonTitleRight2.setVisibility(VISIBLE);
        } else binding.imgCommonTitleRight2.setVisibility(INVISIBLE);
    }

    /**
     * 左侧返回按钮图片
     *
     * @param res
     */
    public void setLeftBackBgRes(@DrawableRes int res) {
        // A res of 0 removes the back image with GONE. Otherwise the back image is shown with the
        // new image.
        if (0 != res) {
            binding.imgCommonTitleBack.setImageResource(res);
            binding.imgCommonTitleBack.setVisibility(VISIBLE);
        } else binding.imgCommonTitleBack.setVisibility(GONE);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // Unlike the attribute setup, this sets the text even when it is null or empty.
        binding.txtCommonTitle.setText(titleText);
    }

    public void setTitleText(@StringRes int res) {
        if (null == context) return;
        // The id is resolved through the context; an unknown id throws
        // Resources.NotFoundException.
        this.titleText = context.getString(res);
        binding.txtCommonTitle.setText(titleText);
    }

    public void setTitleTextColor(@ColorRes int color) {
        if (null == context) return;
        // The argument is a colour resource id, resolved through ContextCompat, not a colour value
        // itself.
        binding.txtCommonTitle.setTextColor(ContextCompat.getColor(context, color));
    }
}
