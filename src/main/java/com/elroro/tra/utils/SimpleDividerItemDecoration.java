/*
 * Draws a filled grey rectangle under each attached child except the last, spanning the
 * RecyclerView's width minus its left and right padding. The rectangle is one density-independent
 * pixel tall.
 */
package com.elroro.tra.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin grey line below every row but the last, across the list's padded width.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final float mHeight;

    public SimpleDividerItemDecoration(Resources resources) {
        // Density is pixels per dp, so this is 1dp in pixels; max keeps it at least one pixel,
        // e.g. density 0.75 still gives 1.
        mHeight = Math.max(1f, resources.getDisplayMetrics().density);
        mPaint.setColor(0xFFD5D5D5);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 skips the last attached child; with zero or one child the
        // loop body never runs.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the line below the row's margin rather than inside it.
            float top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
