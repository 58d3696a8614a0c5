/*
 * Keeps one process-wide controller that opens UAEPassAuthenticationDialog for sign-in or sign-out
 * and passes a returning URI to the dialog it holds. Each call replaces the stored dialog, so
 * resume only reaches the most recent one.
 */
package app.tra.uaepass

import android.content.Context

import app.tra.uaepass.authentication.model.UAEPassAccessTokenRequestModel

class UAEPassController private constructor() {

    private var authenticationDialog: UAEPassAuthenticationDialog? = null

    companion object {
        private var instance: UAEPassController? = null

        /**
         * Synchronized so two threads cannot both create an instance; instance is never cleared.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): UAEPassController {
            if (instance == null) {
                instance = UAEPassController()
            }
            return instance!!
        }
    }

    public fun getAccessToken(
        context: Context,
        requestModel: UAEPassAccessTokenRequestModel,
        callback: UAEPassAuthorizationCodeCallback
    ) {
        // The caller's callback is wrapped in a lambda that forwards both arguments unchanged.
        this.authenticationDialog = UAEPassAuthenticationDialog(
            context,
            requestModel,
            UAEPassAuthorizationCodeCallback { authorizationCode: String?, errorDescription: String? ->
                callback.getAuthorizationCode(authorizationCode, errorDescription)
            })
        this.authenticationDialog!!.show()
    }

    public fun logout(context: Context, callback: UAEPassLogoutCallback) {
        this.authenticationDialog = UAEPassAuthenticationDialog(context, callback)
        this.authenticationDialog!!.show()
    }

    public fun resume(uri: String?): Boolean {

        // An empty string returns false without touching the dialog, while null is passed on, and
        // resumeAuthentication returns false for it; with no dialog yet, result stays false.
        if (uri != null && uri.isEmpty()) {
            return false
        }

        var result = false

        this.authenticationDialog?.let {
            result = it.resumeAuthentication(uri)
        }

        return result
    }
}
