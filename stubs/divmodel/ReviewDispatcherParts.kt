// Stand-ins for DivKit's div model: a div, an element and a state snapshot. No job reaches them.
package divmodel

class Div

class DivElement

class StateSnapshot(@JvmField val div: Div, @JvmField val stateId: Long)
