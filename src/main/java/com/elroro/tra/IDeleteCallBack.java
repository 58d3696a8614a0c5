/*
 * Callback asked to delete the item at a given integer position.
 */
package com.elroro.tra;

public interface IDeleteCallBack {

    public void delete(int position);
}
