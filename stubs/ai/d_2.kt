// Stand-in for media3's shrunk loudness codec controller. No job reaches it.
package ai

class d_2
