// Stand-in for media3's PGS cue builder state.
package pgs

import util.ParsableByteArray

/**
 * Holds PGS cue fields only; media3's CueBuilder also parses sections, builds cues and resets.
 */
class CueBuilder {
    @JvmField val bitmapData = ParsableByteArray()
    @JvmField val colors = IntArray(256)
    @JvmField var colorsSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}
