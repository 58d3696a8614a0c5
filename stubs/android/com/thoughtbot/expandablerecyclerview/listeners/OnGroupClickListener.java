// Stand-in for the expandablerecyclerview library (com.thoughtbot.expandablerecyclerview), written for this project.
package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Told by a GroupViewHolder that its row (at flatPos in the adapter) was clicked.
 */
public interface OnGroupClickListener {
    /**
     * @return whether the group is expanded after the click
     */
    boolean onGroupClick(int flatPos);
}
