// Stand-in for the FancyGifDialog library (com.shashank.sony.fancygifdialoglib), written for this project.
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * A plain AlertDialog: the gif resource is shown as a still image above the message, and the
 * button backgrounds are parsed with Color.parseColor.
 */
public class FancyGifDialog {

    private final AlertDialog dialog;

    private FancyGifDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static class Builder {

        private final Activity activity;
        private String title;
        private String message;
        private String positiveBtnText;
        private String negativeBtnText;
        private String positiveBtnBackground;
        private String negativeBtnBackground;
        private int gifResource;
        private boolean cancellable = true;
        private FancyGifDialogListener positiveListener;
        private FancyGifDialogListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String positiveBtnText) {
            this.positiveBtnText = positiveBtnText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public Builder setPositiveBtnBackground(String positiveBtnBackground) {
            this.positiveBtnBackground = positiveBtnBackground;
            return this;
        }

        public Builder setNegativeBtnBackground(String negativeBtnBackground) {
            this.negativeBtnBackground = negativeBtnBackground;
            return this;
        }

        public Builder setGifResource(int gifResource) {
            this.gifResource = gifResource;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder OnPositiveClicked(FancyGifDialogListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder OnNegativeClicked(FancyGifDialogListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * Builds and shows the dialog. A button appears only when its text is set; clicking it
         * dismisses the dialog and then calls its listener, if any.
         */
        public FancyGifDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancellable);
            if (gifResource != 0) {
                // An ImageView shows only the gif's first frame, unlike the FancyGifDialog
                // library, whose dialog plays the gif as an animation.
                ImageView gif = new ImageView(activity);
                gif.setImageResource(gifResource);
                gif.setAdjustViewBounds(true);
                builder.setView(gif);
            }
            if (positiveBtnText != null) {
                builder.setPositiveButton(positiveBtnText, (d, which) -> {
                    d.dismiss();
                    if (positiveListener != null) {
                        positiveListener.OnClick();
                    }
                });
            }
            if (negativeBtnText != null) {
                builder.setNegativeButton(negativeBtnText, (d, which) -> {
                    d.dismiss();
                    if (negativeListener != null) {
                        negativeListener.OnClick();
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            if (positiveBtnBackground != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.parseColor(positiveBtnBackground));
            }
            if (negativeBtnBackground != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.parseColor(negativeBtnBackground));
            }
            return new FancyGifDialog(dialog);
        }
    }
}
