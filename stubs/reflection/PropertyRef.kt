// Stand-in for Kotlin reflect's property reference type. No job reaches it: plain body.
package reflection

open class PropertyRef
