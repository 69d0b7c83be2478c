// Stand-in for the AppMetrica analytics SDK's model-to-proto converter type.
package io.appmetrica.analytics.coreapi.internal.data

interface ProtobufConverter<M, P> {
    fun fromModel(model: M): P
    fun toModel(proto: P): M
}
