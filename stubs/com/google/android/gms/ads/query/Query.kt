// Stand-in for the Google Mobile Ads signal query: no signal is ever generated ("not available").
package com.google.android.gms.ads.query

import android.content.Context
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest

abstract class QueryInfoGenerationCallback {
    open fun onFailure(error: String) {}
}

class QueryInfo private constructor() {
    companion object {
        @JvmStatic
        fun generate(context: Context, format: AdFormat, request: AdRequest, callback: QueryInfoGenerationCallback) =
            callback.onFailure("Query info is not available")
    }
}
