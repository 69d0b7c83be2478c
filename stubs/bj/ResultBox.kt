// Stand-in for the shrunk kotlin.Result box that a generated continuation returns around a value
// that did not suspend.
package bj

class ResultBox(@JvmField val value: Any?)
