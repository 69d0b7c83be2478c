package typography;

import android.graphics.Typeface;
import android.os.Build;

import app.core2.MiscUtils;

/**
 * Style getters all return null; only getTypefaceFor resolves a typeface.
 */
public final class FallbackTypefaceProvider implements TypefaceProvider {

    @Override
    public final Typeface getRegular() {
        return null;
    }

    @Override
    public final Typeface getTypefaceFor(int weight) {
        // API 28 (P) and up loads by weight; older versions pass this provider, whose style getters
        // all return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Typeface.create(Typeface.DEFAULT, weight, false);
        }
        return MiscUtils.pickTypefaceByWeight(weight, this);
    }

    @Override
    public final Typeface getMedium() {
        return null;
    }

    @Override
    public final Typeface getBold() {
        return null;
    }

    @Override
    public final Typeface getLight() {
        return null;
    }
}
