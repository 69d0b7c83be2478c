// Stand-in for a shrunk object-pool factory. No job reaches it.
package e7

object d_2 {
    @JvmStatic fun a(size: Int, factory: Any?): Any? = null
}
