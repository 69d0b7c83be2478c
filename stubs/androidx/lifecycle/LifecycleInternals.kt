// Stand-ins for shrunk lifecycle-package classes (library internals): a live-data holder whose [i]
// posts a value, and a runnable whose kinds 18 to 20 load a SCAR adapter with its first-set request
// factory and kinds 27 to 29 with the alternate one.
package androidx.lifecycle

import ads2.AdAdapter
import ads2requests.Ads2RequestFactory
import ads3.AdRequestFactory

class g0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun i(value: T) = postValue(value)
}

class b0_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val adapter = target as AdAdapter
        adapter.loadAd(if (kind < 27) (adapter.requestFactory as Ads2RequestFactory).build() else (adapter.requestFactory as AdRequestFactory).build())
    }
}
