// Stand-in for the myTarget SDK's promo card list: there are no cards, so no change is checked.
package com.my.target.nativeads.views

class PromoCardRecyclerView {
    companion object { @JvmStatic fun checkCardChange(view: PromoCardRecyclerView) {} }
}
