// Stand-ins for the DivKit internals that ViewDefaults names: the enums of its default values,
// the size wrappers, an indexed callback and the per-enum validators of its type helpers.
package app.view

enum class ContentHorizontalAlignment { START }
enum class ContentVerticalAlignment { TOP }
enum class WrapMode { NO_WRAP }
enum class Orientation { VERTICAL }

class SizeSpec(@JvmField val width: Any?, @JvmField val height: Any?, @JvmField val unit: Any?)

class SpecSize(@JvmField val value: SizeSpec)

class NumberSize(@JvmField val value: NumberPayload)

class IndexedCallback(@JvmField val index: Int)

/** A validator per enum: true when the value is a constant of that enum. */
object EnumValidators {
    @JvmField val horizontalAlignment: (Any?) -> Any? = { it is HorizontalAlignment }
    @JvmField val verticalAlignment: (Any?) -> Any? = { it is VerticalAlignment }
    @JvmField val contentHorizontalAlignment: (Any?) -> Any? = { it is ContentHorizontalAlignment }
    @JvmField val contentVerticalAlignment: (Any?) -> Any? = { it is ContentVerticalAlignment }
    @JvmField val wrapMode: (Any?) -> Any? = { it is WrapMode }
    @JvmField val orientation: (Any?) -> Any? = { it is Orientation }
    @JvmField val visibility: (Any?) -> Any? = { it is Visibility }
}
