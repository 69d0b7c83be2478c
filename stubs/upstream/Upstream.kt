// Stand-in for media3's loadable parser contract. No job reaches it.
package upstream

interface Parser {
    @Throws(java.io.IOException::class)
    fun parse(uri: android.net.Uri, wrapper: androidx.media3.datasource.DataSourceInputStream): Any
}
