// Stand-ins for Kotlin reflect's not-found-class request, its factory and the empty source. No job reaches them.
package model

import names.ClassId
import source.AnnotationSource

data class ClassRequest(val classId: ClassId, val typeParametersCount: List<*>)

class NotFoundClassesFactory(owner: Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = null
}

object SourceElements {
    @JvmField val NONE = object : AnnotationSource {}
}
