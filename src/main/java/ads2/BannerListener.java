/*
 * Banner ad listener that keeps every default AdListener callback as is.
 */
package ads2;

import com.google.android.gms.ads.AdListener;

public final class BannerListener extends AdListener {
}
