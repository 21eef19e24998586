package com.obravex.video.module.actives.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that keeps pulsing (grows to 1.1 and back every second) while it is attached to a
 * window, to draw the eye to it.
 */
public class ZoomImageView extends AppCompatImageView {

    private ObjectAnimator zoomAnimator;

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startZoom();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopZoom();
    }

    private void startZoom() {
        if (zoomAnimator == null) {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f);
            zoomAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY);
            zoomAnimator.setDuration(1000);
            zoomAnimator.setRepeatCount(ValueAnimator.INFINITE);
            zoomAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        if (!zoomAnimator.isStarted()) {
            zoomAnimator.start();
        }
    }

    /**
     * Cancelling leaves the view at its last scale, so the scale is put back to 1.
     */
    private void stopZoom() {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
    }
}
