// Stand-in for the shrunk Gson builder: configure() keeps the defaults, build() gives a Gson.
package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonBuilder {
    private val builder = GsonBuilder()
    fun configure() {}
    fun build(): Gson = builder.create()
}
