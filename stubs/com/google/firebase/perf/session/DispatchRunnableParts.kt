// Stand-in for Firebase Performance (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.google.firebase.perf.session

import android.content.Context

class PerfSession

class SessionManager {
    companion object {
        fun a(manager: SessionManager, context: Context, session: PerfSession) {}
    }
}
