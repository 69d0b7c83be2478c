// Stand-in for the HTTP client's outgoing body base (library internals): a body's length, if known.
package outgoing

abstract class ContentBase {
    open fun getLength(): Long? = null
}
