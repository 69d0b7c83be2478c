// Stand-in for Kotlin reflect's inner-classes scope. No job reaches it.
package descriptors

import lookup.LookupLocation
import names.Name

interface ClassifierScope {
    fun findClassifier(name: Name, location: LookupLocation): Any?
}
