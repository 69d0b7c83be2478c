// Stand-in for Kotlin reflect's Java type resolver. No job reaches them.
package player

class JavaTypeResolver {
    @JvmField var context: Any? = null
    @JvmField var typeParameterResolver: Any? = null
    @JvmField var upperBoundEraser: Any? = null
}
