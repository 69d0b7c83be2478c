// Stand-in for the shrunk image library's bitmap pool. No job reaches it.
package bitmaps

class BitmapCache
