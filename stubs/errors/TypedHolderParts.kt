// Stand-ins for Kotlin reflect's error-type kinds and factory. No job reaches them.
package errors

import types.TypeConstructor

enum class ErrorTypeKind { INTERSECTION_OF_ERROR_TYPES }

/**
 * Ignores both arguments; Kotlin reflect formats them into a debug message.
 */
class ErrorTypeImpl(kind: ErrorTypeKind, formatParams: List<String>) : ErrorType() {
    override fun getConstructor() = object : TypeConstructor {
        override fun getDescriptor() = null
        override fun getParameters() = emptyList<Any?>()
    }
    override fun getArguments() = emptyList<Any?>()
    override fun unwrap() = this
}

object ErrorUtils {
    @JvmStatic fun createErrorType(kind: ErrorTypeKind, vararg formatParams: String) = ErrorTypeImpl(kind, formatParams.toList())
}
