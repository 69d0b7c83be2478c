// Guava's future helpers (getDone) under a shrunk name.
package app.concurrent

typealias FutureUtils = com.google.common.util.concurrent.Futures
