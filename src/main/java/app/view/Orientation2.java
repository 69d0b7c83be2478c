/*
 * Enum of horizontal and vertical, each holding a fixed lowercase string in value.
 */
package app.view;

public enum Orientation2 {

    HORIZONTAL("horizontal"),

    VERTICAL("vertical");

    private Orientation2(String value) {
        this.value = value;
    }

    public final String value;
}
