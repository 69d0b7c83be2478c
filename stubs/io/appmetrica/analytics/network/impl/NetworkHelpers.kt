// Stand-in for the AppMetrica analytics SDK's network helpers: a call's options holder, and a
// stream read up to a size limit.
package io.appmetrica.analytics.network.impl

import java.io.InputStream

internal class d_2

internal object e_2 {
    fun a(maxSize: Int, stream: () -> InputStream?): ByteArray =
        stream()?.use { input -> input.readNBytes(maxSize) } ?: ByteArray(0)
}
