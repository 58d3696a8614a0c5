package com.elroro.tra.utils.helper;

/**
 * An adapter whose rows can be dragged to another place or swiped away.
 */
public interface ItemTouchHelperAdapter {

    /**
     * @return true if the item was moved
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
