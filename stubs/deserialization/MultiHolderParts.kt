// Stand-ins for Kotlin reflect's deserialized class descriptor, its context and components. No job reaches them.
package deserialization

import metadata.ProtoEnumEntry
import storage.StorageManager

class DeserializationComponents(@JvmField val storageManager: StorageManager)

class DeserializationContext(@JvmField val nameResolver: Any?, @JvmField val components: Any?)

class ClassProto(@JvmField val enumEntryList: List<ProtoEnumEntry>)

class DeserializedClassDescriptor(@JvmField val classProto: ClassProto, @JvmField val context: DeserializationContext)
