// Stand-in for Firebase Performance (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.perf.v1

class PerfMetric {
    fun toByteArray() = ByteArray(0)
}
