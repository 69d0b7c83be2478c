// Stand-in for Play Core's logger: formatted lines go to android.util.Log.
package app.logging

import android.util.Log

class Logger(private val tag: String) {
    fun log(level: Int, format: String, args: Array<Any?>) {
        if (Log.isLoggable(tag, level)) Log.println(level, tag, String.format(format, *args))
    }

    fun error(format: String, vararg args: Any?) = log(Log.ERROR, format, arrayOf(*args))
}
