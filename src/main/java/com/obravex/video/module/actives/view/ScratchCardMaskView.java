package com.obravex.video.module.actives.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Scratch-off coating laid over the cards. The finger wipes the coating away along its path. Once
 * every card has been uncovered (at least half of its area wiped), the rest of the coating is
 * cleared and the monitor listener is told once. While disabled, touches are ignored.
 */
public class ScratchCardMaskView extends View {

    /**
     * Share of a card's sample points that must be wiped for the card to count as uncovered.
     */
    private static final float UNCOVERED_RATIO = 0.5f;

    /**
     * Sample points per side of each card.
     */
    private static final int SAMPLES = 10;

    private static final float STROKE_WIDTH_DP = 30f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private int maskColor = Color.LTGRAY;

    private final List<FrameLayout> cardViews = new ArrayList<>();

    private View hintView;
    private OnAcrossHintViewListener acrossHintViewListener;
    private boolean isAcross;

    public ScratchCardMaskView(Context context) {
        super(context);
        init();
    }

    public ScratchCardMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Colour of the coating. Setting it lays a fresh, unscratched coating.
     */
    public void setMaskImage(int color) {
        maskColor = color;
        if (maskBitmap != null) {
            maskBitmap.eraseColor(maskColor);
            invalidate();
        }
    }

    /**
     * The cards under the coating. They are checked for being uncovered after each stroke.
     */
    public void setCardViews(List<FrameLayout> cards) {
        cardViews.clear();
        if (cards != null) {
            cardViews.addAll(cards);
        }
    }

    /**
     * Reports to listener, with hintView, when all cards have been uncovered. Without cards,
     * hintView itself is the area that has to be uncovered.
     */
    public void enableAcrossMonitor(View hintView, OnAcrossHintViewListener listener) {
        this.hintView = hintView;
        this.acrossHintViewListener = listener;
        this.isAcross = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskBitmap.eraseColor(isAcross ? Color.TRANSPARENT : maskColor);
        maskCanvas = new Canvas(maskBitmap);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || maskCanvas == null || isAcross) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                // A tap with no movement still wipes a dot.
                path.lineTo(x + 0.1f, y + 0.1f);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                maskCanvas.drawPath(path, erasePaint);
                path.reset();
                invalidate();
                checkAcross();
                return true;
            default:
                return true;
        }
        maskCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    private void checkAcross() {
        if (isAcross || acrossHintViewListener == null) {
            return;
        }
        List<View> areas = new ArrayList<>(cardViews);
        if (areas.isEmpty() && hintView != null) {
            areas.add(hintView);
        }
        if (areas.isEmpty()) {
            return;
        }
        for (View area : areas) {
            if (!isUncovered(area)) {
                return;
            }
        }
        isAcross = true;
        maskBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
        acrossHintViewListener.onAcrossHintView(hintView);
    }

    /**
     * Samples a grid over the part of view that lies under this coating. A view that is not laid
     * out or lies outside it counts as uncovered, since there is nothing to scratch.
     */
    private boolean isUncovered(View view) {
        Rect rect = getRectInMask(view);
        if (rect == null) {
            return true;
        }
        int total = 0;
        int wiped = 0;
        for (int i = 0; i < SAMPLES; i++) {
            int px = rect.left + (int) ((i + 0.5f) * rect.width() / SAMPLES);
            for (int j = 0; j < SAMPLES; j++) {
                int py = rect.top + (int) ((j + 0.5f) * rect.height() / SAMPLES);
                total++;
                if (Color.alpha(maskBitmap.getPixel(px, py)) == 0) {
                    wiped++;
                }
            }
        }
        return wiped >= total * UNCOVERED_RATIO;
    }

    @Nullable
    private Rect getRectInMask(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        int[] maskLocation = new int[2];
        int[] viewLocation = new int[2];
        getLocationInWindow(maskLocation);
        view.getLocationInWindow(viewLocation);
        int left = viewLocation[0] - maskLocation[0];
        int top = viewLocation[1] - maskLocation[1];
        Rect rect = new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        if (!rect.intersect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight())) {
            return null;
        }
        return rect;
    }

    public interface OnAcrossHintViewListener {
        void onAcrossHintView(View hintView);
    }
}
