package app.tra.uaepass;

/**
 * Told when the UAE Pass session has been logged out.
 */
public interface UAEPassLogoutCallback {
    void didLoggedOut(Boolean loggedOut);
}
