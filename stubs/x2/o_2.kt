// Stand-in for media3's shrunk extractor output. No job reaches it.
package x2

class o_2
