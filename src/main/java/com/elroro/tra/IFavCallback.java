/*
 * Callback pair that favorites or unfavorites an id, given an ImageView and position.
 */
package com.elroro.tra;

import android.widget.ImageView;

public interface IFavCallback {
    public void fav(String favoriteId, ImageView imageView, int position);
    public void unfav(String favoriteId, ImageView imageView, int position);
}
