// Stand-in for an unidentified library's coroutine error (library internals).
package errors

class CoroutineError(message: String) : RuntimeException(message)
