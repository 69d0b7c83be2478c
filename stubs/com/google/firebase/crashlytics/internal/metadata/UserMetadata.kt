// Stand-in for Firebase Crashlytics' user metadata (not served here): the shrunk member that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.google.firebase.crashlytics.internal.metadata

class UserMetadata {
    companion object {
        fun c(metadata: UserMetadata, sessionId: String, keys: Map<*, *>, rollouts: List<*>) {}
    }
}
