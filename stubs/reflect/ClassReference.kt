// Stand-in for a shrunk Kotlin class reference. No job reaches it.
package reflect

class ClassReference
