// Stand-in for a shrunk Ktor request's data (library internals, no job reaches it): its method.
package gi

class HttpRequest(@JvmField val method: io.ktor.http.HttpMethod)
