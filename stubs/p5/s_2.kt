// Stand-in for WorkManager's shrunk worker (stop with a reason). No job reaches it: plain body.
package p5

class s_2 {
    fun stop(reason: Int) {}
}
