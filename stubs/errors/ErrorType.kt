// Stand-in for Kotlin reflect's error type. No job reaches it.
package errors

import types.SimpleType

abstract class ErrorType : SimpleType()
