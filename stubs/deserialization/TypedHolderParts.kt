// Kotlin metadata's name resolver under this package's name.
package deserialization

typealias NameResolver = naming.NameResolver
