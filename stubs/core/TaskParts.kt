// Stand-in for media3's media item under a shrunk name (the served class is final). No job reaches it.
package core

class MediaEntry
