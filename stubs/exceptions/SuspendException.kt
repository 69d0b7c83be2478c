// Stand-in for an unidentified library's suspension error (library internals).
package exceptions

class SuspendException(message: String) : RuntimeException(message)
