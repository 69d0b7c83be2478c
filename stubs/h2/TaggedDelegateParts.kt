// Stand-ins for media3's shrunk HLS playlist-parser factory contract and playlists. No job reaches them.
package h2

class n_2

class k_2

interface r_2 {
    fun f(multivariant: n_2?, previous: k_2?): t2.p_2
    fun l(): t2.p_2
}
