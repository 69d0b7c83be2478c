// Stand-in for the shrunk builder of an immutable cue list (hands on to Guava's ImmutableList).
package collect

import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList

object Playlist {
    @JvmStatic fun builder(): ImmutableList.Builder<CuesWithTiming> = ImmutableList.builder()
}
