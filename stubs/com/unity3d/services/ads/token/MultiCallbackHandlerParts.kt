// Stand-in for the Unity Ads SDK (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(token: String?)
}

object InMemoryTokenStorage {
    @JvmStatic fun a(token: String?) {}
}
