/*
 * Converts FeatureConfig's permitted permission names to RemotePermissions byte arrays and back,
 * using Kotlin's default UTF-8 both ways.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class FeatureConfigToProtoConverter : ProtobufConverter<FeatureConfig, RemotePermissions> {
    override fun fromModel(model: FeatureConfig): RemotePermissions {
        return RemotePermissions().apply {
            permissions = model.permittedPermissions.map { it.toByteArray() }.toTypedArray()
        }
    }

    override fun toModel(proto: RemotePermissions): FeatureConfig {
        // A null permissions array gives an empty set, and equal names collapse into one entry.
        return FeatureConfig(proto.permissions?.map { String(it) }?.toSet() ?: setOf())
    }
}
