// Stand-in for DivKit's state layout. No job reaches it: plain body.
package layout

class StateLayout {
    fun getBindingContext(): Any? = null
}
