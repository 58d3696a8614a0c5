/*
 * Limits an int to one of the four Spannable inclusive/exclusive span flags; without flag = true,
 * lint rejects OR-ing them together.
 */
package com.dravilor.kota.annotation;

import android.text.Spannable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
})
public @interface SpanFlags {
}
