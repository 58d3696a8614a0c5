package com.cyberen.happinessmeter

import android.content.Context
import com.cyberen.happinessmeter.model.HMConfiguration
import kotlin.jvm.JvmStatic

object HappinessMeter {

    /**
     * sets the user token
     *
     * @param token The user token
     */
    @JvmStatic
    fun initHappinessMeter(context: Context, token: String) {
        // The file name and key must match the ones SurveyActivity reads in buildSurveyHtml, or
        // the survey gets an empty key.
        context.getSharedPreferences("HMSDK Prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("Token", token)
                .apply()
    }

    /**
     * Shows the survey for the users.
     */
    @JvmStatic
    fun showSurvey(context: Context, configuration: HMConfiguration) {
        // No activity flags are added, so a non-activity context would need FLAG_ACTIVITY_NEW_TASK
        // to start this.
        context.startActivity(
            SurveyActivity.SurveyLauncher.createIntent(context, configuration)
        )
    }
}
