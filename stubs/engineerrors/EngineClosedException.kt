// Stand-in for Ktor's "client already closed" exception.
package engineerrors

class EngineClosedException(message: String, val kind: Int) : IllegalStateException(message)
