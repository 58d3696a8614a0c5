/*
 * Builds the URL that starts a UAE Pass sign-in. It picks the staging or production authorize
 * endpoint, then appends six fields of the request model and the caller's state as query
 * parameters. The method is static and keeps no state, so the caller has to hold on to the state
 * value if it needs it later.
 */
package app.tra.uaepass.authentication;

import android.net.Uri;

import app.tra.uaepass.Environment;
import app.tra.uaepass.authentication.model.UAEPassAccessTokenRequestModel;

public class UAEPassAuthenticationBusiness {

    private static final String AUTHORIZE_URL_PRODUCTION = "https://id.uaepass.ae/idshub/authorize";
    private static final String AUTHORIZE_URL_STAGING = "https://stg-id.uaepass.ae/idshub/authorize";

    /**
     * The authorization URL of UAE Pass for the request, carrying the given state.
     */
    public static String createURL(Environment environment, String state, UAEPassAccessTokenRequestModel requestModel) {
        // Only PRODUCTION selects the live host; STAGING and a null environment both fall through
        // to the staging host.
        String base = environment == Environment.PRODUCTION ? AUTHORIZE_URL_PRODUCTION : AUTHORIZE_URL_STAGING;
        // Uri.Builder encodes each value, so spaces or ampersands in a scope or redirect value
        // cannot split the query.
        return Uri.parse(base).buildUpon()
                .appendQueryParameter("response_type", requestModel.getResponseType())
                .appendQueryParameter("client_id", requestModel.getClientId())
                .appendQueryParameter("scope", requestModel.getScope())
                .appendQueryParameter("state", state)
                .appendQueryParameter("redirect_uri", requestModel.getRedirectUrl())
                .appendQueryParameter("acr_values", requestModel.getAcrValues())
                .appendQueryParameter("ui_locales", requestModel.getLanguage())
                .build()
                .toString();
    }
}
