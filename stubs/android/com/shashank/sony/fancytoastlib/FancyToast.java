// Stand-in for the FancyToast library (com.shashank.sony.fancytoastlib), written for this project.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

/**
 * Gives a plain Toast with the message; the type and icon flag are not shown.
 */
public final class FancyToast {

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int ERROR = 3;
    public static final int DEFAULT = 5;

    private FancyToast() {
    }

    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
