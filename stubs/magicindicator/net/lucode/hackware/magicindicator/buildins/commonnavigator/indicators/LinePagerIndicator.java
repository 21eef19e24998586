/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. A rounded line along the bottom under the selected
   title, sliding toward the next title as the pager scrolls. MODE_MATCH_EDGE spans the title,
   MODE_WRAP_CONTENT its text, MODE_EXACTLY a line of setLineWidth centred on the title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    /**
     * lineWidth starts at 0 here, so MODE_EXACTLY draws no visible line until setLineWidth is
     * called; the library starts it at 10 dp.
     */
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private List<Integer> colors = Collections.emptyList();
    private List<PositionData> positionDataList = Collections.emptyList();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    private float left(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return d.mContentLeft;
            case MODE_EXACTLY:
                return d.mLeft + (d.mRight - d.mLeft - lineWidth) / 2f;
            default:
                return d.mLeft;
        }
    }

    private float right(PositionData d) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return d.mContentRight;
            case MODE_EXACTLY:
                return d.mLeft + (d.mRight - d.mLeft + lineWidth) / 2f;
            default:
                return d.mRight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positionDataList.isEmpty()) {
            return;
        }
        int index = Math.min(Math.max(position, 0), positionDataList.size() - 1);
        int nextIndex = Math.min(index + 1, positionDataList.size() - 1);
        PositionData current = positionDataList.get(index);
        PositionData next = positionDataList.get(nextIndex);
        float l = left(current) + (left(next) - left(current)) * positionOffset;
        float r = right(current) + (right(next) - right(current)) * positionOffset;
        lineRect.set(l, getHeight() - lineHeight, r, getHeight());
        if (!colors.isEmpty()) {
            // The colour switches from one entry to the next at each page; the library blends the
            // current and next colours by the scroll offset.
            paint.setColor(colors.get(index % colors.size()));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positionDataList = dataList;
        invalidate();
    }
}
