// Stand-in for Kotlin reflect's package fragment provider. No job reaches it.
package packages

import javamodel.QualifiedName

interface PackageProvider {
    fun fragmentsFor(name: QualifiedName): Collection<*>
}
