// Stand-in for Kotlin's set builder (a plain ordered set).
package builders

class SetBuilder : LinkedHashSet<Any?>()
