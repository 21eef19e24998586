package com.obravex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obravex.video.databinding.ViewCustomGoldBoxCircleBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Floating gold box on the video page: the box picture inside a countdown ring, the number of
 * boxes ready to open, and an opening animation played when a box is earned.
 */
public class GoldBoxCircleView extends FrameLayout {

    /**
     * Opening animation, decoded from the app's assets.
     */
    private static final String SVGA_OPEN_BOX = "svg/gold_box_open";

    private final ViewCustomGoldBoxCircleBinding binding;

    public GoldBoxCircleView(@NonNull Context context) {
        this(context, null);
    }

    public GoldBoxCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldBoxCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewCustomGoldBoxCircleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.svgaPlayer.setVisibility(View.GONE);
        binding.tvNum.setVisibility(View.GONE);
    }

    /**
     * The count badge is shown only for one box or more.
     */
    public void setBoxNum(int num) {
        binding.tvNum.setText(String.valueOf(num));
        binding.tvNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    public void setMaxProgress(int maxProgress) {
        binding.progress.setMaxProgress(maxProgress);
    }

    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
    }

    /**
     * A tap anywhere on the box.
     */
    public void setOnClickBoxListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * Plays the opening animation once over the box, then hides it. If the animation cannot be
     * decoded, nothing is shown.
     */
    public void showSvg() {
        SVGAParser.Companion.shareParser().decodeFromAssets(SVGA_OPEN_BOX, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                binding.svgaPlayer.setVisibility(View.VISIBLE);
                binding.svgaPlayer.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                binding.svgaPlayer.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
        binding.svgaPlayer.setFillMode(SVGAImageView.FillMode.Clear);
        binding.svgaPlayer.setLoops(1);
        binding.svgaPlayer.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                binding.svgaPlayer.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.svgaPlayer.removeCallbacks(null);
        binding.svgaPlayer.clear();
    }
}
