package app.tra.uaepass;

/**
 * Receives the authorization code of a UAE Pass sign-in, or the error that ended it.
 */
public interface UAEPassAuthorizationCodeCallback {
    void getAuthorizationCode(String authorizationCode, String error);
}
