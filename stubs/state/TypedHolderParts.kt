// Stand-in for DivKit's tag state (a data tag and its div data). No job reaches it.
package state

class TagState(@JvmField val tag: tags.DataTag, @JvmField val data: divmodel.DivData?)
