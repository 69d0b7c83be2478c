// Stand-in for Kotlin reflect's internal error.
package failures

class ReflectionError(message: String) : Error(message)
