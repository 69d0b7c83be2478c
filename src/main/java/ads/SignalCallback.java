/*
 * Query-info generation callback that overrides nothing; it is handed to QueryInfo.generate.
 */
package ads;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class SignalCallback extends QueryInfoGenerationCallback {
}
