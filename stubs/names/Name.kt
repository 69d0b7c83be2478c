// Stand-in for Kotlin reflect's Name. No job reaches it.
package names

data class Name(val identifier: String) {
    fun asString(): String = identifier
}
