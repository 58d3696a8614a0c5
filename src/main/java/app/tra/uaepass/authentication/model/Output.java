/*
 * One name-value pair of a callback, filled only by deserialization.
 */
package app.tra.uaepass.authentication.model;

public class Output {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
