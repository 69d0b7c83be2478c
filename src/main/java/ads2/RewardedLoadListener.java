/*
 * Rewarded load callback that overrides no base method and is given to RewardedAd.load.
 */
package ads2;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
}
