// Stand-in for Kotlin reflect's shrunk type, type constructor and descriptor chain (c the
// supertypes, i the constructor, b the declaration, a the descriptor). No job reaches it.
package vl

interface v_2 {
    fun c(): Collection<Any?>
    fun i(): v_2
    fun b(): v_2?
    fun a(): Any?
}
