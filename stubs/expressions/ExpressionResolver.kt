// Stand-in for DivKit's expression resolver. No job reaches it.
package expressions

class ExpressionResolver
