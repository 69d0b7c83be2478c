// Stand-in for the shrunk Google Analytics (measurement) service and its error log, which
// app.visibility writes to; here the log hands on to android.util.Log.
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
