// Stand-in for a shrunk bound function reference of Kotlin reflect. No job reaches it.
package functions

class BoundFunction(kind: Int, receiver: Any?, owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
