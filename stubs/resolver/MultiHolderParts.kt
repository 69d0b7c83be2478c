// Kotlin metadata's name resolver under a second shrunk name.
package resolver

typealias NameResolver = naming.NameResolver
