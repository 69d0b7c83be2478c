// Stand-in for a shrunk lock (a_2: a takes it, d releases it). No job reaches it: plain body.
package um

class a_2 {
    fun a() {}

    fun d(owner: Any?) {}
}
