// Stand-in for a shrunk DivKit value parsed from JSON. No job reaches it.
package xf

class b_2
