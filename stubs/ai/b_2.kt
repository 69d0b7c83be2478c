// Stand-in for a shrunk lambda (kind-selected) that creates an attribute value. No job reaches it.
package ai

class b_2(val kind: Int) : () -> Any {
    override fun invoke(): Any = pi.e_2()
}
