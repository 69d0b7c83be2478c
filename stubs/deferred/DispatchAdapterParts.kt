// The lazy value under a second shrunk name.
package deferred

typealias LazyValue = core.LazyValue
