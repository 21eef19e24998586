/* Stand-in for ENViews (moe.codeest.enviews, not served here): only the members this app's
   layouts and the GSY player stand-in use. A round play/pause button without animation:
   STATE_PAUSE (the start) draws a play triangle, STATE_PLAY draws pause bars. */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Switches to the pause bars at once, whereas the ENViews view animates between its play and
     * pause shapes.
     */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        if (r <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12f);
        canvas.drawCircle(cx, cy, r * 0.9f, paint);
        paint.setStyle(Paint.Style.FILL);
        float s = r * 0.4f;
        if (currentState == STATE_PLAY) {
            canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.25f, cy + s, paint);
            canvas.drawRect(cx + s * 0.25f, cy - s, cx + s * 0.8f, cy + s, paint);
        } else {
            path.reset();
            path.moveTo(cx - s * 0.6f, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 0.6f, cy + s);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
