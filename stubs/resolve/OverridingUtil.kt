// Stand-in for Kotlin reflect's OverridingUtil. No job reaches it: a plain body.
package resolve

import descriptors.ClassDescriptor
import names.Name
import overrides.OverridesCollector

class OverridingUtil {
    fun generateOverrides(
        name: Name,
        fromSupertypes: Collection<*>,
        fromCurrent: Collection<*>?,
        current: ClassDescriptor,
        strategy: OverridesCollector,
    ) {}
}
