// Stand-ins for a shrunk sequence source and its copy. No job reaches them: plain bodies.
package sequences

class SequenceSource

object SequenceUtils {
    @JvmStatic fun copyOf(source: SequenceSource): Any? = source
}
