// Stand-in for DivKit's shrunk image view (its tags). No job reaches it: plain body.
package ue

class r_2 {
    fun setTag(key: Int, value: Any?) {}
}
