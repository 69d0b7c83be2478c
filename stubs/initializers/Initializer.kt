// Stand-in for a shrunk merged initializer lambda (owner, kind): a lazy value. No job reaches it.
package initializers

import core.LazyValue

class Initializer(@JvmField val owner: Any?, @JvmField val kind: Int) : LazyValue {
    override fun getValue(): Any? = null
}
