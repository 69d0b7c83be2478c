// The same JVM member signature under a second shrunk package name.
package jvmsignature

typealias JvmMemberSignature = jvmsig.JvmMemberSignature
