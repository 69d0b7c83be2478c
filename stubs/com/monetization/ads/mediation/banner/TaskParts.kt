// Stand-in for the Yandex Ads banner mediation task (not served here). There are no ads: plain body.
package com.monetization.ads.mediation.banner

class e_2 {
    companion object {
        @JvmStatic fun b(adapter: d_2) {}
    }
}
