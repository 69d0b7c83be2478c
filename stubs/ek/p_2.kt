// Stand-in for Kotlin reflect's shrunk class-descriptor mapper (f maps a class, or gives null).
// No job reaches it.
package ek

interface p_2 {
    fun f(descriptor: fk.e_2): fk.e_2?
}
