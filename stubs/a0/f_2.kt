// Stand-in for media3's shrunk renderer-capabilities builder (it hands on to RendererCapabilities)
// and an outlined three-string concatenation (p).
package a0

import androidx.media3.exoplayer.RendererCapabilities

object f_2 {
    @JvmStatic fun c(format: Int, adaptive: Int, tunneling: Int, hardware: Int): Int =
        RendererCapabilities.create(format, adaptive, tunneling, hardware)

    @JvmStatic fun p(first: String, second: String, third: String): String = first + second + third
}
