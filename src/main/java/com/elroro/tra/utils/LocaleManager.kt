package com.elroro.tra.utils

import android.content.Context
import android.content.SharedPreferences
import com.elroro.tra.Config
import java.util.Locale

/**
 * Applies and stores the app language ("en" or "ar"). The language the screens read is
 * Config.SP.SETTINGS_LANGUAGE in the "SharePref" store; the selection is also kept under
 * SELECTED_LANGUAGE in mSharedPreference (the default preferences).
 */
object LocaleManager {
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    const val mEnglishFlag = "en"
    const val mArabicFlag = "ar"

    var mSharedPreference: SharedPreferences? = null

    /**
     * Applies the stored language to the context's resources.
     */
    fun setLocale(context: Context) {
        updateResources(context, getCurrentLanguage(context))
    }

    fun getCurrentLanguage(context: Context): String {
        return securePref(context).getString(Config.SP.SETTINGS_LANGUAGE, mEnglishFlag) ?: mEnglishFlag
    }

    /**
     * Stores the language synchronously, so a recreate() right after reads the new value.
     */
    fun persistLanguagePreference(context: Context, language: String) {
        securePref(context).edit().putString(Config.SP.SETTINGS_LANGUAGE, language).commit()
        val preferences = mSharedPreference ?: PreferenceHelper.defaultPrefs(context.applicationContext)
        mSharedPreference = preferences
        preferences.edit().putString(SELECTED_LANGUAGE, language).commit()
    }

    @Suppress("DEPRECATION")
    fun updateResources(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun securePref(context: Context): SecurePref {
        return SecurePref(context, context.getSharedPreferences("SharePref", Context.MODE_PRIVATE))
    }
}
