// Stand-ins for media3's manifest parser contract and Dagger's instance factory under shrunk names. No job reaches them.
package common

import android.net.Uri
import androidx.media3.datasource.DataSourceInputStream

interface Decoder {
    @Throws(java.io.IOException::class)
    fun parseXml(uri: Uri, inputStream: DataSourceInputStream): Any?
}

class InstanceHolder(@JvmField val instance: Any?) {
    companion object {
        @JvmStatic fun of(instance: Any?) = InstanceHolder(instance)
    }
}
