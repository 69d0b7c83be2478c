// Stand-in for a shrunk Play Billing internal that app.visibility names: the size of a varint. No job reaches it.
package com.google.android.gms.internal.play_billing

object zzck {
    @JvmStatic fun zzw(value: Int): Int = (38 - Integer.numberOfLeadingZeros(value or 1)) / 7
}
