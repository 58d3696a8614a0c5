/*
 * Limits an int to the three Configuration night-mode values: undefined, no or yes.
 */
package com.dravilor.kota.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static android.content.res.Configuration.UI_MODE_NIGHT_NO;
import static android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED;
import static android.content.res.Configuration.UI_MODE_NIGHT_YES;

/**
 * Source retention means the annotation exists only for lint and is absent from the class at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({UI_MODE_NIGHT_UNDEFINED, UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES})
public @interface UiModeNight {
}
