// Stand-ins for Kotlin reflect's type attributes and definitely-not-null type. No job reaches them.
package types

class TypeAttributes

abstract class DefinitelyNotNullType(@JvmField val original: SimpleType) : SimpleType()
