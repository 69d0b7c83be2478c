/*
 * Enum of three alignment options, each holding a fixed lowercase string in value.
 */
package app.view;

public enum Alignment {
    START("start"),
    CENTER("center"),
    END("end");

    public final String value;

    private Alignment(String value) {
        this.value = value;

    }
}
