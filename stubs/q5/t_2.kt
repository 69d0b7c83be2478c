// Stand-in for WorkManager's shrunk stop exception (b the stop reason). No job reaches it.
package q5

class t_2(@JvmField val b: Int) : Exception()
