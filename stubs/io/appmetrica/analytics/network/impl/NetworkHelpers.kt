// Stand-in for the AppMetrica analytics SDK's network helpers: a call's URL provider, and a
// stream read up to a size limit.
package io.appmetrica.analytics.network.impl

import java.io.InputStream

internal class UrlProvider

internal object Utils {
    fun readSafely(maxSize: Int, stream: () -> InputStream?): ByteArray =
        stream()?.use { input -> input.readNBytes(maxSize) } ?: ByteArray(0)
}
