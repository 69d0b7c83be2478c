// Stand-ins for the shrunk Google Analytics (measurement) service, its error log and string helpers.
package com.google.android.gms.measurement.internal

class zzio {
    fun zzaW() = Logs()

    class Logs {
        fun zze() = Level()
    }

    class Level {
        fun zza(message: String) {
            android.util.Log.e("Measurement", message)
        }
    }
}

object a_2 {
    @JvmStatic fun m(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    @JvmStatic fun h(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic fun z(format: mediaformat.FormatBuilder, track: extractor.TrackOutput) {}

    @JvmStatic fun j(builder: StringBuilder, a: String, b: String): String = builder.append(a).append(b).toString()
}
