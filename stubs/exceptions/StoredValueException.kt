// Stand-in for DivKit's stored-value error.
package exceptions

class StoredValueException(message: String?, cause: Throwable? = null) : Exception(message, cause)
