// Stand-in for the ExpandableLayout library (com.github.aakira.expandablelayout), written for this project.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that opens (VISIBLE) and closes (GONE) at once, without animation. It starts
 * open. Each change calls the listener: onAnimationStart, onPreOpen/onPreClose, then after the
 * change onOpened/onClosed and onAnimationEnd.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    private ExpandableLayoutListener listener;
    private boolean expanded = true;

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreOpen();
        }
        setVisibility(VISIBLE);
        expanded = true;
        if (listener != null) {
            listener.onOpened();
            listener.onAnimationEnd();
        }
    }

    public void collapse() {
        if (listener != null) {
            listener.onAnimationStart();
            listener.onPreClose();
        }
        setVisibility(GONE);
        expanded = false;
        if (listener != null) {
            listener.onClosed();
            listener.onAnimationEnd();
        }
    }
}
