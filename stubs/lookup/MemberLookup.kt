// Stand-in for Kotlin reflect's member lookup (owner, signature). No job reaches it: plain body.
package lookup

import signatures.MemberSignature

class MemberLookup(@JvmField val owner: Any?, @JvmField val signature: MemberSignature)
