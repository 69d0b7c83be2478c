// Stand-ins for OMID's impression type and owner. No job reaches them: plain bodies.
package adsession

enum class ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED }

enum class ImpressionOwner { NATIVE, JAVASCRIPT, NONE }
