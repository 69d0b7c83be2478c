// Stand-in for the shrunk kotlin.Pair (fields a and b), built and read from Java.
package bj

class Pair(@JvmField val a: Any?, @JvmField val b: Any?)
