// Stand-in for Kotlin reflect's ClassDescriptor (its constructors, its inner classes' scope). No job reaches it.
package descriptors

interface ClassDescriptor {
    val constructors: Collection<*>
    fun innerClassesScope(): ClassifierScope? = null
}
