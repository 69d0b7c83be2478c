// Stand-ins for Kotlin reflect's Java package fragment, its members and package scope. No job reaches them.
package fragments

import descriptors.ResolvedClass
import javamodel.JavaClassRef
import names.Name

interface PackageScope {
    fun findClass(name: Name, javaClass: JavaClassRef): ResolvedClass?
}

interface PackageMembers {
    val packageScope: PackageScope
}

interface PackageFragment {
    val members: PackageMembers
}
