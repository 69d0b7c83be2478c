// Stand-ins for Kotlin reflect's constant values. No job reaches them.
package constants

import names.ClassId
import names.Name

class ClassLiteralValue

class NormalClass(value: ClassLiteralValue)

class KClassValue(value: NormalClass)

class EnumValue(classId: ClassId, name: Name)

class AnnotationValue(@JvmField val value: Any?)

class TypedArrayValue(value: List<*>, type: Any?)
