// Stand-in for Ktor's kotlinx.serialization JSON extension under the name ContentFlow maps: the flow-writing converter.
package providers

typealias ContentExtension = serialization.SerializationConverter
