// Stand-in for Firebase Remote Config (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.remoteconfig.internal

class ConfigContainer

class ConfigFetchHandler {
    class FetchResponse
}

class ConfigGetParameterHandler {
    companion object {
        fun a(listener: com.google.android.gms.common.util.BiConsumer<String, ConfigContainer>, key: String, container: ConfigContainer) {}
    }
}
