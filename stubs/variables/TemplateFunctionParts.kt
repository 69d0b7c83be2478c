// Stand-ins for DivKit's variable providers: locals from a map, laid over an outer provider.
package variables

import localvars.MapVariableSource

interface VariableProvider {
    fun get(name: String): Any?
}

class LocalVariableProvider(@JvmField val parent: VariableProvider, @JvmField val locals: MapVariableSource) : VariableProvider {
    override fun get(name: String): Any? =
        if (locals.values.containsKey(name)) locals.values[name] else parent.get(name)
}
