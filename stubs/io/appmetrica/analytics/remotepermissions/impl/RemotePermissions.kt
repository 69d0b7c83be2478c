// Stand-in for the AppMetrica analytics SDK's remote-permissions model and proto.
package io.appmetrica.analytics.remotepermissions.impl

internal class FeatureConfig(@JvmField val permittedPermissions: Set<String>)

internal class RemotePermissions {
    @JvmField var permissions: Array<ByteArray>? = null
}
