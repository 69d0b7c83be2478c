/*
 * The four named styles, matching TypefaceProvider's per-style getters.
 */
package typography;

public enum TypefaceStyle {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT
}
