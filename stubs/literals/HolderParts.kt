// Stand-in for Kotlin reflect's class literal value. No job reaches it.
package literals

class ClassLiteral
