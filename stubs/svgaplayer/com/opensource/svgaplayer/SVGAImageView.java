/* Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served here): only the members this app
   calls, written from its callers. An ImageView that shows the drawable set on it; with nothing
   to render, startAnimation() reports the start of each loop to the callback as onStep(0, 0.0),
   onRepeat() between loops and onFinished() after the last one, each on a later turn of the main
   looper. Loops of 0 or less play on without end. FillMode.Clear removes the drawable when done. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private SVGACallback callback;
    private boolean animating;
    private int loopsLeft;

    private final Runnable loopStep = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (callback != null) {
                callback.onStep(0, 0.0);
            }
            if (loops <= 0) {
                return;
            }
            loopsLeft--;
            if (loopsLeft > 0) {
                if (callback != null) {
                    callback.onRepeat();
                }
                post(this);
            } else {
                post(finish);
            }
        }
    };

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            animating = false;
            if (fillMode == FillMode.Clear) {
                setImageDrawable(null);
            }
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        removeCallbacks(loopStep);
        removeCallbacks(finish);
        animating = true;
        loopsLeft = loops;
        post(loopStep);
    }

    /** Stops playback and removes the drawable. */
    public void clear() {
        animating = false;
        removeCallbacks(loopStep);
        removeCallbacks(finish);
        setImageDrawable(null);
    }
}
