// Stand-ins for shrunk Google Analytics (measurement) internals that app.visibility names: a
// varint size (zzlk), a named value (zzbl) and a check (zzh). No job reaches them.
package com.google.android.gms.internal.measurement

object zzlk {
    @JvmStatic fun zzz(value: Int): Int = (38 - Integer.numberOfLeadingZeros(value or 1)) / 7
}

enum class zzbl { UNSET }

object zzh {
    @JvmStatic fun zzh(name: String, count: Int, args: List<*>) {}
}
