package com.elroro.tra.utils;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * PageIndicatorDecoration for right-to-left lists: the dots drawn mirrored, first page at the
 * right.
 */
public class PageIndicatorDecoration_AR extends PageIndicatorDecoration {

    public PageIndicatorDecoration_AR(Context context, int pageCount) {
        super(context, pageCount);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int save = c.save();
        c.scale(-1f, 1f, parent.getWidth() / 2f, 0f);
        super.onDrawOver(c, parent, state);
        c.restoreToCount(save);
    }
}
