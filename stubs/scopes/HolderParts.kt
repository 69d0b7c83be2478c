// Stand-in for Kotlin reflect's scope symbol table. No job reaches it.
package scopes

class ScopeTable(@JvmField val symbols: Map<Any?, Any?>)
