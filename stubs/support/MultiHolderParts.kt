// Stand-in for a shrunk two-slot holder (Kotlin reflect's loader storage and type eraser). No job reaches it.
package support

class CompositeHolder @JvmOverloads constructor(@JvmField val first: Any?, @JvmField val second: Any? = null)
