// kotlinx.coroutines' scope under the shrunk name of its context scope (joined).
package scopes

typealias ContextScope = kotlinx.coroutines.CoroutineScope
