// Stand-ins for the DivKit internals that app.view's payloads, bindings and defaults name: their
// serializers, the value kinds they carry and the enums of their default values. No job reaches them.
package app.view

import expression.ConstantExpression
import expression.Expression
import org.json.JSONObject

open class PayloadSerializer<T> {
    /**
     * Ignores both arguments and always returns an empty JSONObject, whereas DivKit's serializers
     * write the value's fields into the object; every serializer below inherits this.
     */
    fun serialize(env: ag.e_2, value: T): JSONObject = JSONObject()
}

class BoundsPayloadSerializer : PayloadSerializer<BoundsPayload>()
class CollectionPayloadSerializer : PayloadSerializer<CollectionPayload>()
class CountPayloadSerializer : PayloadSerializer<CountPayload>()
class DualPayloadSerializer : PayloadSerializer<DualPayload>()
class EmptyPayloadSerializer : PayloadSerializer<EmptyPayload>()
class FormLayoutPayloadSerializer : PayloadSerializer<FormLayoutPayload>()
class GradientPayloadSerializer : PayloadSerializer<GradientPayload>()
class ListPayloadSerializer : PayloadSerializer<ListPayload>()
class NumberPayloadSerializer : PayloadSerializer<NumberPayload>()
class PairPayloadBSerializer : PayloadSerializer<PairPayloadB>()
class PairPayloadSerializer : PayloadSerializer<PairPayload>()
class PairStylePayloadSerializer : PayloadSerializer<PairStylePayload>()
class RangePayloadSerializer : PayloadSerializer<RangePayload>()
class RectPayloadSerializer : PayloadSerializer<RectPayload>()
class ResultPayloadSerializer : PayloadSerializer<ResultPayload>()
class ScreenEventPayloadSerializer : PayloadSerializer<ScreenEventPayload>()
class ScreenStatePayloadSerializer : PayloadSerializer<ScreenStatePayload>()
class SizedPayloadSerializer : PayloadSerializer<SizedPayload>()
class StylePayloadSerializer : PayloadSerializer<StylePayload>()
class TextPayloadSerializer : PayloadSerializer<TextPayload>()
class ValueHolderSerializer : PayloadSerializer<ValueHolder>()

abstract class BoxKindBinding
abstract class VisualBinding
abstract class TextualBinding
abstract class IndicatorBinding
abstract class ShapeKindBinding
abstract class ContentPresenter
abstract class ContentSlot

class BoxValue
class IconValue
class ImageValue
class LabelValue
class MarkerValue
class PlainLabelValue
class ShapeValue
class ResponseAdapter
class TextValue
class PresenterContent
class SlotContent
class AlternatePresenterContent
class AlternateSlotContent
class ResultValue
class TextStyle

class AlphaHolder(@JvmField val value: Any?) : ValueHolder()
class BetaHolder(@JvmField val value: Any?) : ValueHolder()
class GammaHolder(@JvmField val value: Any?) : ValueHolder()
class DeltaHolder(@JvmField val value: Any?) : ValueHolder()
class EpsilonHolder(@JvmField val value: Any?) : ValueHolder()
class ZetaHolder(@JvmField val value: Any?) : ValueHolder()
class EtaHolder(@JvmField val value: Any?) : ValueHolder()
class ThetaHolder(@JvmField val value: Any?) : ValueHolder()
class IotaHolder(@JvmField val value: Any?) : ValueHolder()
class KappaHolder(@JvmField val value: Any?) : ValueHolder()
class LambdaHolder(@JvmField val value: Any?) : ValueHolder()
class MuHolder(@JvmField val value: Any?) : ValueHolder()
class NuHolder(@JvmField val value: Any?) : ValueHolder()
class XiHolder(@JvmField val value: Any?) : ValueHolder()
class OmicronHolder(@JvmField val value: Any?) : ValueHolder()
class PiHolder(@JvmField val value: Any?) : ValueHolder()
class RhoHolder(@JvmField val value: Any?) : ValueHolder()

class StyleSize(@JvmField val value: Expression) {
    companion object
}

class Animation(
    @JvmField val duration: ConstantExpression,
    @JvmField val alpha: ConstantExpression,
    @JvmField val type: ConstantExpression,
    @JvmField val scale: ConstantExpression,
)

/**
 * Each enum here holds only the one constant used as a default; DivKit's own enums have more, such
 * as DP and PX besides SP for size units.
 */
enum class AnimationType { FADE }
enum class SizeUnit { SP }
enum class FontWeight { REGULAR }
enum class LineStyle { NONE }
enum class HorizontalAlignment { START }
enum class VerticalAlignment { TOP }
enum class Visibility { VISIBLE }
enum class RadiusMode { FARTHEST_CORNER }
