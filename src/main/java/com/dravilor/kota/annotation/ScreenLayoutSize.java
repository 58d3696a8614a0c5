/*
 * Marks an int as one of the four Configuration screen-layout size constants, small through
 * xlarge, so lint flags any other value at build time.
 */
package com.dravilor.kota.annotation;

import android.content.res.Configuration;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Configuration.SCREENLAYOUT_SIZE_SMALL,
        Configuration.SCREENLAYOUT_SIZE_NORMAL,
        Configuration.SCREENLAYOUT_SIZE_LARGE,
        Configuration.SCREENLAYOUT_SIZE_XLARGE
})
public @interface ScreenLayoutSize {
}
