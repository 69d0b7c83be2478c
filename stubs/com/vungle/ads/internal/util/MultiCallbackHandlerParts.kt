// Stand-in for the Vungle SDK (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.vungle.ads.internal.util

import java.io.InputStream
import java.io.ObjectInputStream

interface f_2 {
    fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream
}

object g_2 {
    @JvmStatic fun a(inputStream: InputStream) = ObjectInputStream(inputStream)
}
