// androidx.core's consumer under a shrunk name.
package app.holder

typealias ValueConsumer = androidx.core.util.Consumer<Any?>
