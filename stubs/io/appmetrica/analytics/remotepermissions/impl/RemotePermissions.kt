// Stand-in for the AppMetrica analytics SDK's remote-permissions model and proto.
package io.appmetrica.analytics.remotepermissions.impl

internal class a_2(@JvmField val a: Set<String>)

internal class f_2 {
    @JvmField var a: Array<ByteArray>? = null
}
