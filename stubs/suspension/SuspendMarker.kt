// Stand-in for the shrunk holder of Kotlin's suspension marker: the same holder as gj.a_2.
package suspension

typealias SuspendMarker = gj.a_2
