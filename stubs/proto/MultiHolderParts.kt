// Kotlin metadata's enum entry under a second shrunk name.
package proto

typealias EnumEntryProto = metadata.ProtoEnumEntry
