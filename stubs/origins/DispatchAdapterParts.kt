// Stand-in for a Kotlin reflect enum whose values are read and not used.
package origins

enum class OriginKind
