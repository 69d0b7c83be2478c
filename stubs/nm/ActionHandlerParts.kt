// Stand-ins for DataStore's shrunk update channel (e_2: h closes it, n takes the next pending
// update) and its empty marker (k_2). No job reaches them: plain bodies.
package nm

class e_2 {
    fun h(cancel: Boolean, cause: Throwable?): Boolean = true

    fun n(): Any? = null
}

class k_2
