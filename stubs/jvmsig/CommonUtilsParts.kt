// Stand-ins for Kotlin metadata's JVM member signatures (a method or a field: name and descriptor). No job reaches them.
package jvmsig

sealed class JvmMemberSignature {
    abstract val name: String
    abstract val desc: String
}

class JvmMethodSignature(override val name: String, override val desc: String) : JvmMemberSignature()

class JvmFieldSignature(override val name: String, override val desc: String) : JvmMemberSignature()
