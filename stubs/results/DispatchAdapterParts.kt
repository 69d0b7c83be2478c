// Stand-in for a shrunk result sink that drops the result. No job reaches it.
package results

object ResultHandler {
    @JvmStatic fun handle(result: Any?) {}
}
