// Stand-ins for OkHttp's header list and parsed Cache-Control directives that CommonUtils.parseCacheControl uses. No job reaches them.
package http

class HeaderList(private val pairs: List<Pair<String, String>>) {
    fun size() = pairs.size
    fun name(index: Int) = pairs[index].first
    fun value(index: Int) = pairs[index].second
}

class CacheDirectives(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    @JvmField val maxAgeSeconds: Int,
    @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean,
    @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean,
    @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean,
    @JvmField val noTransform: Boolean,
    @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)
