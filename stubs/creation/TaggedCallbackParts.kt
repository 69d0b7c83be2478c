// Stand-ins for shrunk Gson object creation (library internals): a creator, and allocation without
// a constructor, which is not available here.
package creation

interface CategoryQuery { fun construct(): Any? }

object ResponseAdapter {

    fun newInstance(cls: Class<*>): Any = throw UnsupportedOperationException("Cannot allocate $cls")
}
