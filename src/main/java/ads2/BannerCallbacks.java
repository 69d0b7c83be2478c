/*
 * Callbacks object that holds the one listener the banner view receives.
 */
package ads2;

import callbacks.AdCallbacks;

public final class BannerCallbacks extends AdCallbacks {
    public final BannerListener listener = new BannerListener();
}
