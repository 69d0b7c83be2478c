/*
 * Full-screen content callback for rewarded ads that overrides no base method.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedContentCallback extends FullScreenContentCallback {
}
