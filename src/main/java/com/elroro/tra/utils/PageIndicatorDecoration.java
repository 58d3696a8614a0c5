/*
 * Draws a row of page dots centred in a strip that getItemOffsets reserves below each item.
 * onDrawOver lays out pageCount dots and colours the one that getActivePage picks. getActivePage
 * derives the page from the linear layout manager's visible positions.
 */
package com.elroro.tra.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.R;

/**
 * Draws one dot per page below a horizontal list that shows several items at a time; the dot of
 * the page in view takes the theme color. A page holds itemCount / pageCount items (two for the
 * callers), and the last page is active once the last item is fully in view.
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Uses the system display density, not the view's context, to turn dp into pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (DP * 16);
    private final float mDotRadius = DP * 3;
    private final float mDotPadding = DP * 8;
    /**
     * Opaque light grey, in ARGB form, for dots of pages not in view.
     */
    private final int colorInactive = 0xFFD5D5D5;
    private final int colorActive;
    private final int pageCount;
    private final Paint mPaint = new Paint();

    public PageIndicatorDecoration(Context context, int pageCount) {
        this.pageCount = pageCount;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.color_theme, typedValue, true);
        // The resolved color_theme value is used directly as the ARGB colour of the active dot.
        colorActive = typedValue.data;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Zero pages or no adapter draws nothing.
        if (pageCount <= 0 || parent.getAdapter() == null) {
            return;
        }
        float itemWidth = mDotRadius * 2 + mDotPadding;
        float totalWidth = itemWidth * pageCount - mDotPadding;
        // At density 2 the dots have radius 6 px with 16 px gaps, so each step is 28 px. For 3
        // pages the row is 3 * 28 - 16 = 68 px wide. In a 1080 px list the first centre is at
        // (1080 - 68) / 2 + 6 = 512, followed by 540 and 568.
        float startX = (parent.getWidth() - totalWidth) / 2F + mDotRadius;
        // Dots sit at the vertical centre of the bottom strip, 8 dp above the bottom edge.
        float posY = parent.getHeight() - mIndicatorHeight / 2F;
        int active = getActivePage(parent);
        for (int i = 0; i < pageCount; i++) {
            mPaint.setColor(i == active ? colorActive : colorInactive);
            c.drawCircle(startX + itemWidth * i, posY, mDotRadius, mPaint);
        }
    }

    private int getActivePage(RecyclerView parent) {
        // Any layout manager other than LinearLayoutManager always shows the first page as active.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int itemCount = parent.getAdapter().getItemCount();
        // Once the last item is fully in view the last page is active, even if the first visible
        // item would map to an earlier page.
        if (itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            return pageCount - 1;
        }
        // Falls back to a partly visible first item while a scroll leaves none fully shown.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = layoutManager.findFirstVisibleItemPosition();
        }
        if (first == RecyclerView.NO_POSITION) {
            return 0;
        }
        // With 5 items and 2 pages, perPage is ceil(2.5) = 3. A first item at 2 gives page 0 and
        // one at 3 gives page 1, clamped to pageCount - 1.
        int perPage = Math.max(1, (int) Math.ceil(itemCount / (double) pageCount));
        return Math.min(pageCount - 1, first / perPage);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom offset, which leaves the strip of mIndicatorHeight where
        // onDrawOver paints the dots.
        outRect.bottom = mIndicatorHeight;
    }
}
