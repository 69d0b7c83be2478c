// Stand-ins for the shrunk kotlinx.serialization names that app.metrics uses from Java: the
// serializer interface (joined to the served one) and the @Serializable marker.
package gn

interface KSerializer<T> : kotlinx.serialization.KSerializer<T>

annotation class Serializable
