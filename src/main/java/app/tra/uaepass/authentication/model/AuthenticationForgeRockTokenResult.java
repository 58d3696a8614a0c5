/*
 * Response of the code exchange; tokenId stays null when absent.
 */
package app.tra.uaepass.authentication.model;

public class AuthenticationForgeRockTokenResult {
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
