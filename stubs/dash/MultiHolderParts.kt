// Stand-in for media3 DASH's base URL (the DASH module is not served). No job reaches it.
package dash

class BaseUrl(@JvmField val serviceLocation: String, @JvmField val priority: Int, @JvmField val weight: Int)
