// Stand-in for Glide's shrunk cache key contract: it writes itself into a digest.
package h6

import java.security.MessageDigest

interface e_2 {
    fun a(digest: MessageDigest)
}
