// Stand-in for Kotlin reflect's ClassDescriptor (its constructors). No job reaches it.
package descriptors

interface ClassDescriptor {
    val constructors: Collection<*>
}
