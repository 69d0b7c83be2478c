// Kotlin reflect's class and module descriptors under more shrunk names (joined),
// and stand-ins for the not-found-class request, its factory and the empty source. No job reaches them.
package model

import names.ClassId
import source.AnnotationSource

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias ModuleDescriptor = descriptors.ModuleDescriptor

data class ClassRequest(val classId: ClassId, val typeParametersCount: List<*>)

class NotFoundClassesFactory(owner: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = null
}

object SourceElements {
    @JvmField val NONE = object : AnnotationSource {}
}
