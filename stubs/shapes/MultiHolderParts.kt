// Stand-ins for DivKit's indicator shape and item size; the shape's companion makes the actor's unlimited channel.
package shapes

import kotlinx.coroutines.channels.Channel

abstract class ItemSize

abstract class Shape {
    abstract fun color(): Int

    companion object {
        @JvmStatic fun createChannel(capacity: Int, mask: Int, onUndelivered: Any?) = Channel<Any?>(capacity)
    }
}
