// Stand-in for concurrent-futures' shrunk Resolver: e attaches the completer and gives a tag.
package androidx.concurrent.futures

interface l_2 {
    fun e(completer: Completer<Any?>): Any?
}
