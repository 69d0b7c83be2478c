/*
 * Interstitial load callback that overrides no base method and is given to InterstitialAd.load.
 */
package ads2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
}
