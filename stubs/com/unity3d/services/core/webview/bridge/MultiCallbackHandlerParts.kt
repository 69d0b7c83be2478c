// Stand-in for the Unity Ads SDK (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.unity3d.services.core.webview.bridge

class Invocation

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation)
}

object SharedInstances {
    @JvmStatic fun a(invocation: Invocation) {}
}
