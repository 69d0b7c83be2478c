// Stand-in for the SCAR request factory of the first adapter set (library internals): a plain request.
package ads2requests

import com.google.android.gms.ads.AdRequest
import logging.AdLogger

class Ads2RequestFactory : AdLogger {
    fun build(): AdRequest = AdRequest.Builder().build()
}
