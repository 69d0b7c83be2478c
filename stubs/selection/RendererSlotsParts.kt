// Stand-ins for media3's track-selector result and a selected track under shrunk names. No job
// creates them: plain bodies.
package selection

import core.TrackFormat

class TrackChoice(private val formats: Array<TrackFormat>) {
    fun length() = formats.size
    fun getFormat(index: Int) = formats[index]
}

class SelectionResult(@JvmField val selections: Array<TrackChoice?>) {
    fun isEnabled(index: Int) = selections[index] != null
}
