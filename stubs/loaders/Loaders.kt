// Stand-in for the shrunk image library's model-loader types (loader, factory, registry, URL
// model). No job reaches them: plain bodies that let the merged classes compile.
package loaders

interface Loader

class ImageUrl

class DelegatingLoader(val delegate: Loader?, val kind: Int) : Loader

class LoaderRegistry {
    fun create(model: Class<*>, data: Class<*>): Loader? = null
}

interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
    fun teardown()
}
