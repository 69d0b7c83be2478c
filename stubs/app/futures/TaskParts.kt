// Guava's failure-access base of its futures under a shrunk name.
package app.futures

typealias InternalFuture = com.google.common.util.concurrent.internal.InternalFutureFailureAccess
