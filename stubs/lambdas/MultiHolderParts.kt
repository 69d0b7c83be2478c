// Stand-in for a shrunk bound lambda of Kotlin reflect. No job reaches it.
package lambdas

class BoundLambda(receiver: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
