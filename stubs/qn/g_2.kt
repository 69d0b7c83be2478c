// Stand-in for a shrunk cache used as a lock (k: an I/O error was seen). No job reaches it.
package qn

class g_2 {
    @JvmField var k = false
}
