// Stand-in for the StfalconImageViewer library (com.stfalcon.imageviewer), written for this project.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
