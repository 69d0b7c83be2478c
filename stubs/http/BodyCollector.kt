// Stand-in for a Ktor body-collecting flow collector under a shrunk name: the suspend emit that
// its generated continuation re-enters. No job reaches it: a plain body.
package http

class BodyCollector {
    suspend fun emit(value: Any?): Any? = Unit
}
