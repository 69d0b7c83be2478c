// The shrunk names of media3-common's util types: the listener event and consumer joined to the
// served interfaces, the assertions handing on to the served Assertions.
package u1

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet

interface j : ListenerSet.Event<Any?>

interface f_2 : Consumer<Any?>

object c_2 {
    @JvmStatic fun h(reference: Any?) { Assertions.checkNotNull(reference) }
    @JvmStatic fun f(expression: Boolean) = Assertions.checkState(expression)
}
