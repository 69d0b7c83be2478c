// Stand-in for a shrunk Ktor timeout settings holder. No job reaches it.
package ih

class b_2 {
    @JvmField var b: Long? = null
}
