// DivKit's function registry: a function provider.
package functions

typealias FunctionRegistry = evaluable.FunctionProvider
