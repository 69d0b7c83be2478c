// Stand-ins for DivKit's evaluable date-time, colour and URL values. No job reaches them.
package values

class DateTimeValue(@JvmField val timestampMillis: Long)

class ColorValue(@JvmField val value: Int)

class UrlValue(@JvmField val value: String)
