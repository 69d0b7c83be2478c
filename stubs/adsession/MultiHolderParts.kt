// Stand-in for OMID's creative type. No job reaches it.
package adsession

enum class CreativeType { DEFINED_BY_JAVASCRIPT }
