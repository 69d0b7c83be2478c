// Stand-ins for Kotlin reflect's binary-class annotation visitors. No job reaches them.
package binary

import constants.ClassLiteralValue
import names.ClassId
import names.Name
import source.AnnotationSource

/**
 * Empty, unlike Kotlin reflect's argument visitor, which declares visit methods.
 */
interface AnnotationArgumentVisitor

interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor?
    fun visitEnd()
}

interface AnnotationArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnum(classId: ClassId, name: Name)
    fun visitClassLiteral(value: ClassLiteralValue)
    fun visitAnnotationElement(classId: ClassId): AnnotationArgumentVisitor
    fun visitEnd()
}
