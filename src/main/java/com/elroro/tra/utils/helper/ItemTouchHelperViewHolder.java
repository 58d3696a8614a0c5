package com.elroro.tra.utils.helper;

/**
 * A row told when it is picked up for a drag or swipe, and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
