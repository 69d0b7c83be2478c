// Stand-ins for shrunk callback types: a marker interface and a runnable-like action (a).
package f2

interface n_2

interface l_2 {
    fun a()
}
