/*
 * Response of the first authenticate call: an authId plus callbacks holding name-value outputs.
 */
package app.tra.uaepass.authentication.model;

import java.util.List;

public class AuthenticationForgeRockResult {
    private String authId;
    private List<Callback> callbacks;

    public String getAuthId() {
        return authId;
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }
}
