/*
 * Two static helpers for the UAE Pass sign-in: a random alphanumeric state string, and a jump to
 * the UAE Pass app's store listing.
 */
package app.tra.uaepass.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.security.SecureRandom;

public class Utils {

    private static final String UAE_PASS_PACKAGE_ID = "ae.uaepass.mainapp";
    /**
     * 62 characters, each drawn with equal chance, so one position gives log2(62), about 5.95
     * bits, and a 32-character string about 190 bits.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A random alphanumeric string, used as the state of an authorization request.
     */
    public static String generateRandomString(int length) {
        // A length of 0 gives an empty string; a negative length makes this constructor throw.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * Opens the UAE Pass app's store page, in the store app or else in the browser.
     */
    public static void openUAEPassAppInPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + UAE_PASS_PACKAGE_ID));
        // Needed when context is not an activity, since a plain context cannot start an activity
        // outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + UAE_PASS_PACKAGE_ID))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
