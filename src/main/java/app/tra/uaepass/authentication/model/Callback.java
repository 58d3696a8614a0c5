/*
 * One callback of the authentication response, with its name-value outputs.
 */
package app.tra.uaepass.authentication.model;

import java.util.List;

public class Callback {
    private String type;
    private List<Output> output;

    public List<Output> getOutput() {
        return output;
    }
}
