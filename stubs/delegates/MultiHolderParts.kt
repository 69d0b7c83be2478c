// Stand-in for Kotlin reflect's lazy qualifier delegate. No job reaches it.
package delegates

interface LazyDelegate
