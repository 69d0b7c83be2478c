// Stand-in for Glide's shrunk URL loader (its model cache holder). No job reaches it.
package network

class UrlLoader(@JvmField val cache: Any?) : loaders.Loader
