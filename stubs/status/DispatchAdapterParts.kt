// Stand-in for OMID's shrunk last output-device status (an unboxed enum, 2 = unknown).
package status

object DeviceStatus {
    @JvmField var current: Int = 2
}
