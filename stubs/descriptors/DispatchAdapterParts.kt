// Kotlin reflect's class descriptor under a second shrunk name, and the stand-in for its inner-classes scope. No job reaches them.
package descriptors

import lookup.LookupLocation
import names.Name

typealias ResolvedClass = ClassDescriptor

interface ClassifierScope {
    fun findClassifier(name: Name, location: LookupLocation): Any?
}
