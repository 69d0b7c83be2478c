// Stand-in for the Radio-Browser fetch block that SupabaseContinuation case 17 awaits. Left plain
// here (the search job owns it): it fetches nothing.
package fetch

class FetchBlock(val kind: Int, val completion: Any?, val flags: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ""
}
