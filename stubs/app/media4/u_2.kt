// Stand-in for media3's shrunk DRM request-id counter in package app.media4.
package app.media4

import java.util.concurrent.atomic.AtomicLong

object u_2 {
    @JvmField val b = AtomicLong()
}
