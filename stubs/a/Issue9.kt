// Stand-in for Kotlin reflect's Java-class wrapper factory under its shrunk name (a.a_2.P): the class itself.
package a

object a_2 {
    @JvmStatic fun P(klass: Class<*>): Any = klass
}
