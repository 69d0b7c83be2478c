// Stand-in for a shrunk definition registry: register keeps the definition.
package registry

import definitions.Definition

class DefinitionRegistry {
    private val definitions = ArrayList<Definition>()
    fun register(definition: Definition): Boolean = definitions.add(definition)
}
