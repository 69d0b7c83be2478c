// Stand-in for OMID's device category as the shrinker unboxes it (ordinal + 1).
package devicetype

object DeviceTypes {
    const val TELEVISION = 1
}
