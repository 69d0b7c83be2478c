// Guava's listening executor and future under the names the bitmap-loader cache uses.
package concurrent

typealias DecoratingExecutor = com.google.common.util.concurrent.ListeningExecutorService
typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<*>
