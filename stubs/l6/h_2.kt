// Stand-in for Glide's shrunk digest container: a SHA-256 digest.
package l6

import java.security.MessageDigest

class h_2 {
    @JvmField val b: MessageDigest = MessageDigest.getInstance("SHA-256")
}
