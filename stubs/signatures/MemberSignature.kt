// Stand-in for Kotlin reflect's member signature (name and descriptor).
package signatures

data class MemberSignature(val signature: String)
