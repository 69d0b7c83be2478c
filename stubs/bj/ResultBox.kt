// Stand-in for the shrunk kotlin.Result box that a generated continuation returns around a value
// that did not suspend; b is the boxed value.
package bj

class l_2(@JvmField val b: Any?)
