// Stand-in for a shrunk binding context (library internals): only its type is used.
package binding

class BindingContext
