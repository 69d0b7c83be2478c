// Stand-in for a shrunk operation state (library internals): success, or failure with its cause.
package operations

open class OperationStatus {
    companion object {
        @JvmField val SUCCESS = OperationStatus()
    }
}

class Failed(val error: Throwable) : OperationStatus()
