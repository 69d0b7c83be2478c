// Stand-ins for Kotlin reflect's Java package fragment, its members and package scope. No job reaches them.
package fragments

import descriptors.ClassDescriptor
import javamodel.JavaClassRef
import names.Name

interface PackageScope {
    fun findClass(name: Name, javaClass: JavaClassRef): ClassDescriptor?
}

interface PackageMembers {
    val packageScope: PackageScope
}

interface PackageFragment {
    val members: PackageMembers
}
