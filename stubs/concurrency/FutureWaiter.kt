// Stand-in for Guava's Futures under a shrunk name (getDone).
package concurrency

typealias FutureWaiter = com.google.common.util.concurrent.Futures
