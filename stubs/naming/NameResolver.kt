// Stand-in for Kotlin metadata's name resolver. No job reaches it.
package naming

interface NameResolver {
    fun getString(index: Int): String
    fun getQualifiedClassName(group: Int): String
    fun isLocalClassName(index: Int): Boolean
}
