// Stand-in for Firebase Performance (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric

class TransportManager {
    companion object {
        fun c(manager: TransportManager, metric: TraceMetric, state: ApplicationProcessState) {}
        fun d(manager: TransportManager, metric: NetworkRequestMetric, state: ApplicationProcessState) {}
        fun f(manager: TransportManager, metric: GaugeMetric, state: ApplicationProcessState) {}
    }
}
