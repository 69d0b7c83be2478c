// Stand-in for a shrunk merged computation lambda (owner, kind). No job reaches it: plain body.
package computations

class Computation(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = null
}
