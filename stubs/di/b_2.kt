// Stand-in for a shrunk Ktor request saved with its call (library internals, no job reaches it).
package di

class b_2(@JvmField val call: uh.HttpClientCall, @JvmField val data: gi.HttpRequest, @JvmField val kind: Int)
