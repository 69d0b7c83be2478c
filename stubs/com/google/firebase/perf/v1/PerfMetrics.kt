// Stand-in for Firebase Performance (not served here): the metric types the merged callback classes pass on. No job reaches them: plain bodies.
package com.google.firebase.perf.v1

class PerfMetric {
    fun toByteArray() = ByteArray(0)
}

class GaugeMetric

class TraceMetric

class NetworkRequestMetric

class ApplicationProcessState
