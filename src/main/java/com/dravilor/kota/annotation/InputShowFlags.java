package com.dravilor.kota.annotation;

import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;

/**
 * {@link InputMethodManager} show flags.
 */
@IntDef(flag = true, value = {InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT})
public @interface InputShowFlags {
}
