// Stand-ins for shrunk helpers that CommonUtils calls: a colour parser (hands on to
// android.graphics.Color) and the nullable form of a serializer (hands on to kotlinx.serialization).
package helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

fun parseColor(text: String): Int = android.graphics.Color.parseColor(text)

@Suppress("UNCHECKED_CAST")
fun asNullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
