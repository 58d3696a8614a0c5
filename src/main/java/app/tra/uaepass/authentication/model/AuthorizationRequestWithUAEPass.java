/*
 * Immutable body of the code exchange call; it has no getters, so its three fields reach the
 * server only through serialization.
 */
package app.tra.uaepass.authentication.model;

public class AuthorizationRequestWithUAEPass {
    private final String authId;
    private final String state;
    private final String code;

    public AuthorizationRequestWithUAEPass(String authId, String state, String code) {
        this.authId = authId;
        this.state = state;
        this.code = code;
    }
}
