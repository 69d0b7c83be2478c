// Stand-in for Firebase Crashlytics (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.google.firebase.crashlytics.internal.common

class CrashlyticsCore {
    companion object {
        fun i(core: CrashlyticsCore, error: Throwable, keys: Map<String, String>) {}
    }
}
