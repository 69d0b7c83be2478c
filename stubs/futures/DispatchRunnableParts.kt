// Stand-ins for Guava's futures under shrunk names.
package futures

typealias PendingFuture = com.google.common.util.concurrent.ListenableFuture<*>
typealias SettableResult = com.google.common.util.concurrent.SettableFuture<Any?>
