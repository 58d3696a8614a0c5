// Stand-in for the StfalconImageViewer library (com.stfalcon.imageviewer), written for this project.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * A full-screen dialog showing one image, the one at the start position, loaded by the caller's
 * ImageLoader. Back closes it.
 */
public class StfalconImageViewer<T> {

    /**
     * No method here closes it; the library's viewer has close() and dismiss().
     */
    private final Dialog dialog;

    private StfalconImageViewer(Dialog dialog) {
        this.dialog = dialog;
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition = 0;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public StfalconImageViewer<T> show() {
            // A plain ImageView, without the library viewer's pinch zoom and swipe-to-dismiss.
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageLoader.loadImage(imageView, images.get(startPosition));
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(imageView);
            dialog.show();
            return new StfalconImageViewer<>(dialog);
        }
    }
}
