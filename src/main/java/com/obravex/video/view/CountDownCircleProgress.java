/*
 * Callers set a maximum and a current value, and each setter redraws. onDraw turns their ratio
 * into a sweep angle on a ring that is inset by half the stroke width, so the whole stroke fits
 * inside the padded bounds.
 */
package com.obravex.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Progress ring: a faint full circle with an arc drawn clockwise from the top for
 * progress / maxProgress of the way round.
 */
public class CountDownCircleProgress extends View {

    private static final float RING_WIDTH_DP = 3f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ovalRect = new RectF();

    private int maxProgress = 100;
    private int progress;

    public CountDownCircleProgress(Context context) {
        this(context, null);
    }

    public CountDownCircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the 3dp width to pixels so the ring looks equally thick at any screen density;
        // at density 2 it is 6px.
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(ringWidth);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD23F"));
    }

    /**
     * Values of 0 or less are ignored.
     */
    public void setMaxProgress(int maxProgress) {
        // Keeping maxProgress positive means the division in onDraw never divides by zero.
        if (maxProgress <= 0) {
            return;
        }
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Kept between 0 and the maximum.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the outer
        // half from being clipped at the view bounds.
        float half = progressPaint.getStrokeWidth() / 2;
        ovalRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(ovalRect, backgroundPaint);
        // For example, progress 25 of 100 gives 90 degrees; the start angle of -90 puts the arc's
        // start at twelve o'clock, so it ends at three o'clock.
        float sweep = 360f * progress / maxProgress;
        canvas.drawArc(ovalRect, -90, sweep, false, progressPaint);
    }
}
