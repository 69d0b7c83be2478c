// Stand-in for Firebase common (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.google.firebase

import android.content.Context

object FirebaseCommonRegistrar {
    @JvmStatic fun a(context: Context): String = ""
    @JvmStatic fun b(context: Context): String = ""
    @JvmStatic fun c(context: Context): String = ""
    @JvmStatic fun d(context: Context): String = ""
}
