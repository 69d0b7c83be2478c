// Stand-in for the SCAR request factory of the first adapter set (library internals): a plain request.
package ads2requests

import com.google.android.gms.ads.AdRequest

class Ads2RequestFactory {
    fun build(): AdRequest = AdRequest.Builder().build()
}
