/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. A filled rounded box around the selected title's
   content, sliding toward the next title as the pager scrolls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Collections;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positionDataList = Collections.emptyList();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positionDataList.isEmpty()) {
            return;
        }
        int index = Math.min(Math.max(position, 0), positionDataList.size() - 1);
        PositionData current = positionDataList.get(index);
        PositionData next = positionDataList.get(Math.min(index + 1, positionDataList.size() - 1));
        // The box fits the content exactly here, while the library adds horizontal and vertical
        // padding around it by default.
        rect.left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.top = current.mContentTop;
        rect.bottom = current.mContentBottom;
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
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
