// Stand-in for DivKit's evaluation context with its built-in functions. No job reaches it.
package evaluation

class EvalContext(@JvmField val builtins: evaluable.FunctionProvider)
