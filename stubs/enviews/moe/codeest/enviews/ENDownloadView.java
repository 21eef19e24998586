/* Stand-in for ENViews (moe.codeest.enviews, not served here): only the members this app's
   layouts and the GSY player stand-in use. A loading mark without animation: a ring, drawn as a
   partial arc while the state is STATE_DOWNLOADING. */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void start() {
        currentState = STATE_DOWNLOADING;
        invalidate();
    }

    public void reset() {
        currentState = STATE_PRE;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        if (r <= 0) {
            return;
        }
        paint.setStrokeWidth(r / 10f);
        float inset = r * 0.2f;
        float sweep = currentState == STATE_DOWNLOADING ? 270f : 360f;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, sweep, false, paint);
    }
}
