package com.elroro.tra.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;

/**
 * Draws one line per adapter item below the list. The first visible item is highlighted, and the
 * highlight slides toward the next item while swiping.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private int colorInactive = 0xFFD5D5D5;
    /**
     * Vertical offset from the parent's bottom edge to draw the page size indicator.
     */
    private final int mIndicatorHeight = (int) (DP * 16);

    /**
     * Resolves the color_theme attribute, following references to its final color value.
     */
    public int getThemeColor(Context context) {
        TypedValue typedValue = new TypedValue();

        context.getTheme().resolveAttribute(R.attr.color_theme, typedValue, true);
        return typedValue.data;
    }

    private int colorActive ;

    /**
     * Indicator stroke width.
     */
    private final float mIndicatorStrokeWidth = DP * 2;
    /**
     * Indicator width.
     */
    private final float mIndicatorItemLength = DP * 16;
    /**
     * Padding between indicators.
     */
    private final float mIndicatorItemPadding = DP * 4;
    /**
     * Some more natural animation interpolation
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint = new Paint();

    boolean isArabic =false;
    public LinePagerIndicatorDecoration(Context context) {
        isArabic = (MyApplication.getCurrentLanguage().equals("ar"))? true : false;
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // Resolved once here, so later theme changes do not reach this decoration.
        colorActive = getThemeColor(context);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A missing adapter, a non-Linear layout manager or an absent child throws. The exception
        // is printed and drawing stops at that point for this frame.
        try {
            int itemCount = parent.getAdapter().getItemCount();

            // center horizontally, calculate width and subtract half from center
            float totalLength = mIndicatorItemLength * itemCount;
            // Example: 3 items give 3 × 16dp + 2 × 4dp = 56dp, centred in the parent width.
            float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
            float indicatorTotalWidth = totalLength + paddingBetweenItems;
            float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

            // center vertically in the allotted space
            float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

            // Inactive lines go first so the highlight is painted over them.
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

            // find active page (which should be highlighted)
            int activePosition = layoutManager.findFirstVisibleItemPosition();
            // With nothing visible, only the inactive lines remain.
            if (activePosition == RecyclerView.NO_POSITION) {
                return;
            }

            // find offset of active page (if the user is scrolling)
            final View activeChild = layoutManager.findViewByPosition(activePosition);
            int left = activeChild.getLeft();
            int width = activeChild.getWidth();


            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            float progress = mInterpolator.getInterpolation(left * -1 / (float) width);
            drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Exactly 0 means the list is at rest on an item.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            c.drawLine(highlightStart, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress;

            // draw the cut off highlight
            c.drawLine(highlightStart + partialLength, indicatorPosY,
                    highlightStart + mIndicatorItemLength, indicatorPosY, mPaint);

            // draw the highlight overlapping to the next item as well
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY,
                        highlightStart + partialLength, indicatorPosY, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the indicator band below every item so the lines do not overlap item content.
        outRect.bottom = mIndicatorHeight;
    }

    /**
     * Being static, this is set at class load, before the instance fields above use it, even
     * though it is declared last. It uses the system display density, not the context's.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
}
