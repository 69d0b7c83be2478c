// Stand-in for media3's ConditionVariable under a shrunk name.
package sync

typealias Signal = androidx.media3.common.util.ConditionVariable
