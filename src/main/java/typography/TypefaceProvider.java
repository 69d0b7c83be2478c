/*
 * Supplies Typefaces by named style or by numeric weight. DEFAULT is one shared
 * FallbackTypefaceProvider.
 */
package typography;

import android.graphics.Typeface;

public interface TypefaceProvider {

    public static final FallbackTypefaceProvider DEFAULT = new FallbackTypefaceProvider();

    Typeface getBold();

    Typeface getLight();

    Typeface getMedium();

    Typeface getRegular();

    Typeface getTypefaceFor(int weight);
}
