// Stand-in for DivKit's type-helper factory: a helper holding its default value (read through j)
// and its validator (applied through p).
package typing

import app.context.TaggedDelegate

object TypeHelpers {
    private const val TYPE_HELPER = 2

    @JvmStatic
    fun from(validator: (Any?) -> Any?, defaultValue: Any?): TaggedDelegate = TaggedDelegate(TYPE_HELPER, defaultValue, validator)
}
