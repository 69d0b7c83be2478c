// Stand-in for Kotlin reflect's annotation argument visitors (Holder's annotation role).
package annotations

import literals.ClassLiteral
import names.ClassRef
import names.Identifier

interface ArrayVisitor

interface ArgumentVisitor {
    fun visit(name: Identifier?, value: Any?)
    fun visitClassLiteral(name: Identifier?, value: ClassLiteral?)
    fun visitEnum(name: Identifier?, enumClassId: ClassRef?, entryName: Identifier?)
    fun visitAnnotation(classId: ClassRef?, name: Identifier?): ArgumentVisitor?
    fun visitArray(name: Identifier): ArrayVisitor?
    fun visitEnd()
}
