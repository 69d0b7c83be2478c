// Stand-in for a shrunk media3 SEI reader (library internals): its track outputs.
package ts

class SeiReader(@JvmField val outputs: Any?)
