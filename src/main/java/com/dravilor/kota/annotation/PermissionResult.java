/*
 * Lint-checked int type allowing only a granted or denied permission result; SOURCE retention
 * keeps it out of compiled classes.
 */
package com.dravilor.kota.annotation;

import android.content.pm.PackageManager;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED})
public @interface PermissionResult {
}
