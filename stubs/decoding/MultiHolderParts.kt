// Stand-in for DivKit's SVG decoder. No job reaches it.
package decoding

class SvgDecoder(kind: Int)
