// Stand-in for kotlinx.serialization's module-collector source under a shrunk name. No job
// reaches it.
package modules

class ModuleSource {
    companion object {
        @JvmField
        val label: String? = null
    }
}
