// Stand-in for DivKit's bind handler (library internals). No job reaches it.
package handlers

class BindHandler
