// Stand-in for DivKit's log level holder. No job reaches it: a plain value.
package logging

object LogConfig {
    @JvmField val level = 0
}
