/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): only the
   members this app calls, written from its callers. A tab strip: the adapter's title views in a row
   (sharing the width in adjust mode, otherwise scrolling sideways), its indicator drawn behind
   them. Page events select a title, pass the scroll progress to the titles and the indicator,
   and bring the selected title into view. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding;
    private int rightPadding;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positionDataList = new ArrayList<>();

    private int currentIndex;
    private int lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * This stub builds the views as soon as the adapter is set and registers no data-set observer,
     * so later changes to the adapter's data are not picked up; in MagicIndicator the adapter's
     * observer triggers a rebuild, and the first build happens when the navigator is attached to a
     * MagicIndicator.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Setting adjust mode or either padding rebuilds every view here, while the library's setters
     * only store the value for the next build.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        rebuild();
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        rebuild();
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        rebuild();
    }

    private int count() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private void rebuild() {
        removeAllViews();
        scrollView = null;
        titleContainer = null;
        indicatorContainer = null;
        indicator = null;
        positionDataList.clear();
        if (adapter == null) {
            return;
        }
        FrameLayout content = new FrameLayout(getContext());
        indicatorContainer = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        int width = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int total = adapter.getCount();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count()) {
            currentIndex = 0;
        }
        lastPosition = currentIndex;
        lastOffset = 0f;
        updateTitles(currentIndex, 0f);
        selectTitles();
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < count(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // This stub takes content bounds from measuring a TextView's text. The library asks
            // titles that implement its measurable-title interface for their content bounds, and
            // uses the full view bounds for other titles.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                int textWidth = (int) tv.getPaint().measureText(tv.getText().toString());
                int textHeight = (int) (tv.getPaint().getFontMetrics().bottom - tv.getPaint().getFontMetrics().top);
                int cx = data.horizontalCenter();
                int cy = data.mTop + (data.mBottom - data.mTop) / 2;
                data.mContentLeft = cx - textWidth / 2;
                data.mContentRight = cx + textWidth / 2;
                data.mContentTop = cy - textHeight / 2;
                data.mContentBottom = cy + textHeight / 2;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        if (changed) {
            scrollToCurrent();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        lastPosition = position;
        lastOffset = positionOffset;
        updateTitles(position, positionOffset);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /** The title at position leaves by the offset and the next one enters by it. */
    private void updateTitles(int position, float offset) {
        int total = count();
        for (int i = 0; i < total; i++) {
            if (i == position) {
                if (offset == 0f) {
                    // leftToRight is always true in this stub, while the library passes the real
                    // direction of the scroll.
                    titleAt(i).onEnter(i, total, 1f, true);
                } else {
                    titleAt(i).onLeave(i, total, offset, true);
                }
            } else if (i == position + 1 && offset > 0f) {
                titleAt(i).onEnter(i, total, offset, true);
            } else {
                titleAt(i).onLeave(i, total, 1f, true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (titleContainer == null) {
            return;
        }
        currentIndex = position;
        selectTitles();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // The strip scrolls only when a page is selected or the layout changes, and then centres
        // that title. By default the library also moves the strip along while the pager scrolls.
        scrollToCurrent();
    }

    private void selectTitles() {
        int total = count();
        for (int i = 0; i < total; i++) {
            if (i == currentIndex) {
                titleAt(i).onSelected(i, total);
            } else {
                titleAt(i).onDeselected(i, total);
            }
        }
    }

    private void scrollToCurrent() {
        if (scrollView == null || currentIndex < 0 || currentIndex >= positionDataList.size()) {
            return;
        }
        PositionData data = positionDataList.get(currentIndex);
        scrollView.smoothScrollTo(data.horizontalCenter() - scrollView.getWidth() / 2, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
