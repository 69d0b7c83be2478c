// Stand-in for Kotlin reflect's annotation parameter lookup. No job reaches it: none is found.
package resolve

import descriptors.ClassDescriptor
import names.Name

object DescriptorResolverUtils {
    @JvmStatic fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): Any? = null
}
