// Stand-in for a shrunk Ktor request's data (library internals, no job reaches it): its method.
package gi

class b_2(@JvmField val method: ki.u_2)
