package ads2;

import callbacks.AdCallbacks;

public final class InterstitialCallbacks extends AdCallbacks {
    /**
     * Handed to InterstitialAd.load by the interstitial adapter; one per callbacks object.
     */
    public final InterstitialLoadListener loadCallback = new InterstitialLoadListener();

    public InterstitialCallbacks() {
        // The content callback is created but not kept.
        new InterstitialContentCallback();
    }
}
