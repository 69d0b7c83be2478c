// Stand-in for Kotlin reflect's binary annotation loader. No job reaches it: it loads nothing.
package loading

import app.context.AnnotationLoadingVisitor
import binary.AnnotationArgumentVisitor
import names.ClassId
import names.Name
import source.AnnotationSource

class BinaryAnnotationLoader {
    fun loadAnnotation(classId: ClassId, source: AnnotationSource, result: MutableList<Any?>): AnnotationArgumentVisitor? = null
    fun loadAnnotationIfNotSpecial(classId: ClassId, source: AnnotationSource, result: MutableList<Any?>): AnnotationLoadingVisitor? = null
    fun isImplicitRepeatableContainer(classId: ClassId) = false

    companion object {
        @JvmStatic fun createConstant(loader: BinaryAnnotationLoader, name: Name?, value: Any?): Any? = value
    }
}
