// Stand-in for Kotlin reflect's type reference. No job reaches it.
package types

interface TypeRef
