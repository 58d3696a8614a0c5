package com.elroro.tra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that takes the full height of all its rows instead of scrolling, for use inside a
 * scrolling parent.
 */
public class NonScrollGrid extends GridView {

    public NonScrollGrid(Context context) {
        super(context);
    }

    public NonScrollGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
        getLayoutParams().height = getMeasuredHeight();
    }
}
