// Stand-in for DivKit's bound element (library internals). No job reaches it.
package elements

class BoundElement
