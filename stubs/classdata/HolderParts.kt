// Stand-in for Kotlin reflect's class-data finder and its result. No job reaches it.
package classdata

import names.ClassRef

class ClassRecord

interface ClassDataSource {
    fun findClassData(classId: ClassRef): ClassRecord?
}
