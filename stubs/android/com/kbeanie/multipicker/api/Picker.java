// Stand-in for the Android Multipicker library (com.kbeanie.multipicker), written for this project.
package com.kbeanie.multipicker.api;

/**
 * Request codes the pickers start their activities with; the app's onActivityResult compares
 * against the same numbers.
 */
public final class Picker {
    public static final int PICK_IMAGE_DEVICE = 3111;
    public static final int PICK_IMAGE_CAMERA = 4222;
    public static final int PICK_FILE = 7555;

    private Picker() {
    }
}
