// Stand-in for a shrunk value provider (e gives the value). No job reaches it.
package i2

interface c_2 {
    fun e(): Any?
}
