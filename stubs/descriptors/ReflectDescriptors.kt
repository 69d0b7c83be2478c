// Stand-ins for Kotlin reflect's module and type-parameter descriptors. No job reaches them.
package descriptors

interface ModuleDescriptor

interface TypeParameterDescriptor {
    fun getIndex(): Int
    fun getUpperBounds(): List<Any?>
    fun getVariance(): types.Variance
}
