// Stand-ins for the review SDK's graph, params, lock class and pipeline steps (not served); plain bodies.
package review

class ReviewSdk

class Environment

class ReviewGraph(@JvmField val params: Lazy<Any?>, @JvmField val repository: Any?)

class ReviewParams(@JvmField val values: Map<*, *>)

class CategoryQuery(@JvmField val repository: Any?, @JvmField val kind: Int)

object ReviewSteps {
    @JvmField val TRANSFORM = Any()
    @JvmField val HANDLER = Any()
}
