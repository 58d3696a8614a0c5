package com.elroro.tra.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    /**
     * The app's default preferences file (the one PreferenceManager uses).
     */
    public static SharedPreferences defaultPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
