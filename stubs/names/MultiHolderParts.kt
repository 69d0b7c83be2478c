// Stand-in for Kotlin reflect's class id. No job reaches it.
package names

class ClassId
