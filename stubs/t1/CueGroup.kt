// The shrunk name of media3-common's CueGroup, joined to the served class.
package t1

typealias c_2 = androidx.media3.common.text.CueGroup
