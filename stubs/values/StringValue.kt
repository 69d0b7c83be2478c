// Stand-in for DivKit's string expression value. No job reaches it: plain body.
package values

class StringValue(@JvmField val value: String)
