/*
 * Restricts an int to View.VISIBLE, INVISIBLE or GONE, checked by lint at build time only.
 */
package com.dravilor.kota.annotation;

import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
public @interface Visibility {
}
