// Stand-ins for DivKit's stored values (a name and a typed value) and their types.
package storedvalues

enum class StoredValueType { STRING, INTEGER, NUMBER, BOOLEAN, COLOR, URL, ARRAY, DICT }

sealed class StoredValue {
    abstract val name: String
    abstract val value: Any
}

class StringValue(override val name: String, override val value: String) : StoredValue()
class IntegerValue(override val name: String, override val value: Long) : StoredValue()
class NumberValue(override val name: String, override val value: Double) : StoredValue()
class BooleanValue(override val name: String, override val value: Boolean) : StoredValue()
class ColorValue(override val name: String, override val value: Int) : StoredValue()
class UrlValue(override val name: String, override val value: String) : StoredValue()
class ArrayValue(override val name: String, override val value: org.json.JSONArray) : StoredValue()
class DictValue(override val name: String, override val value: org.json.JSONObject) : StoredValue()
