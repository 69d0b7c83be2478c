// Stand-in for Kotlin reflect's value descriptor (its type). No job reaches it.
package members

interface ValueDescriptor {
    val type: Any?
}
