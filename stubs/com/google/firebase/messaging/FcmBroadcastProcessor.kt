// Stand-in for Firebase Messaging (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

object FcmBroadcastProcessor {
    @JvmStatic fun c(task: Task<*>): Any? = null
    @JvmStatic fun d(task: Task<*>): Any? = null
}
