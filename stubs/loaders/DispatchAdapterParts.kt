// Stand-ins for Glide's asset loader, model cache and loader-factory contracts under shrunk names. No job reaches them.
package loaders

import android.content.res.AssetManager

interface Fetcher {
    fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2
}

interface Factory {
    fun createHandler(factory: LoaderRegistry): Loader
}

class AssetLoader(@JvmField val kind: Int, @JvmField val manager: AssetManager, @JvmField val fetcher: Fetcher) : Loader

class LoaderCache(@JvmField val size: Long)
