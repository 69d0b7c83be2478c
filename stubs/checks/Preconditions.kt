// Stand-in for a shrunk precondition helper (library internals).
package checks

object Preconditions {
    @JvmStatic fun checkNotEmpty(value: String?, message: String) {
        require(!value.isNullOrEmpty()) { message }
    }

    @JvmStatic fun checkArgument(expression: Boolean, message: String) = require(expression) { message }
}
