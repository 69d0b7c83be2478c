// Stand-in for OkHttp's shrunk duration check: a timeout in milliseconds.
package pn

import java.util.concurrent.TimeUnit

object a_2 {
    fun b(duration: Long, unit: TimeUnit): Int = unit.toMillis(duration).toInt()
}
