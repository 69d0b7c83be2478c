// Kotlin's Lazy under a shrunk name: joined.
package lazies

typealias LazyValue = Lazy<*>
