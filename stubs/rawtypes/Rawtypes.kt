// Stand-in for Kotlin reflect's raw (Java) type. No job reaches it.
package rawtypes

abstract class RawType(lowerBound: types.SimpleType, upperBound: types.SimpleType) : types.FlexibleType(lowerBound, upperBound)
