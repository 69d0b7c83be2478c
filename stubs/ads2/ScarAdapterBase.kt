// Stand-in for the SCAR adapters' base (library internals): an adapter holds its context, ad info,
// request factory, error listener and callbacks, and loads one request.
package ads2

import android.content.Context
import callbacks.AdCallbacks
import com.google.android.gms.ads.AdRequest

abstract class AdAdapter(
    @JvmField val context: Context,
    @JvmField val info: Any?,
    @JvmField val requestFactory: Any?,
    @JvmField val eventListener: Any?,
    @JvmField val adNetworkId: Int,
) {
    @JvmField var callbacks: AdCallbacks? = null

    abstract fun loadAd(adRequest: AdRequest)
}

class RewardedCallbacks : AdCallbacks() {
    @JvmField val loadCallback = RewardedLoadListener()
}
