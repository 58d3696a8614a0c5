package com.dravilor.kota.annotation;

import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;

/**
 * {@link InputMethodManager} hide flags.
 */
@IntDef(flag = true, value = {InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS})
public @interface InputHideFlags {
}
