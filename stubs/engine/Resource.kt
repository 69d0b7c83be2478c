// Stand-in for a shrunk image-loader resource (library internals): a value that can be recycled.
package engine

interface Resource {
    fun get(): Any?
    fun recycle()
}
