// Stand-in for the shrunk two-value callback: the same lambda class as CleanupAction.
package callbacks

typealias PairedCallback = CleanupAction
