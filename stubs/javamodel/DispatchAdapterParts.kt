// Stand-ins for Kotlin reflect's Java class model and qualified name: both read the Java class.
package javamodel

import names.Name

class QualifiedName(private val text: String) {
    fun parent(): QualifiedName = QualifiedName(text.substringBeforeLast('.', ""))
}

class JavaClassRef(@JvmField val jClass: Class<*>) {
    fun qualifiedName(): QualifiedName? = QualifiedName(jClass.name)
    fun simpleName(): Name = Name(jClass.simpleName)
}
