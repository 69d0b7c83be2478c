// Stand-in for the shrunk function that a future-backed task calls for its value. No job reaches it.
package functions

interface StreamProvider {
    fun invoke(): Any?
}
