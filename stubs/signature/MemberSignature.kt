// Stand-in for Kotlin reflect's member signature (one string). No job reaches it.
package signature

data class MemberSignature(val signature: String)
