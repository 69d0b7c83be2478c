// Stand-in for Firebase Remote Config (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

object FirebaseRemoteConfig {
    private fun unavailable(): Task<Any?> = Tasks.forException(UnsupportedOperationException("Remote Config is not available"))
    @JvmStatic fun d(container: ConfigContainer) = unavailable()
    @JvmStatic fun f(response: ConfigFetchHandler.FetchResponse) = unavailable()
    @JvmStatic fun g(response: ConfigFetchHandler.FetchResponse) = unavailable()
}
