// Stand-ins for a DI factory and a schema store with its registry of versioned entries. No job reaches them.
package schema

import android.content.Context

interface ComponentFactory : javax.inject.Provider<Any>

class StoreConfig

class SchemaStore(@JvmField val context: Context, @JvmField val config: StoreConfig)

class SchemaDescriptor(@JvmField val name: String)

class SchemaEntry(@JvmField val descriptor: SchemaDescriptor, @JvmField val version: Int)

class SchemaRegistry {
    @JvmField val entries = HashMap<Any?, SchemaEntry>()
}
