/*
 * Four scaling modes; the enum holds no fields or methods.
 */
package ui;

public enum ScaleType {
    NO_SCALE,
    FIT,
    FILL,
    STRETCH
}
