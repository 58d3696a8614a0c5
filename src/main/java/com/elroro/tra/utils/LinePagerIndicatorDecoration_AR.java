package com.elroro.tra.utils;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LinePagerIndicatorDecoration for right-to-left lists: the same lines drawn mirrored, so the
 * first item's line is at the right and the highlight moves leftwards.
 */
public class LinePagerIndicatorDecoration_AR extends LinePagerIndicatorDecoration {

    public LinePagerIndicatorDecoration_AR(Context context) {
        super(context);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int save = c.save();
        c.scale(-1f, 1f, parent.getWidth() / 2f, 0f);
        super.onDrawOver(c, parent, state);
        c.restoreToCount(save);
    }
}
