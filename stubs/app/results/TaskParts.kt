// Guava's to-string value entry under a shrunk name.
package app.results

class ValueEntry(@JvmField val kind: Int) {
    @JvmField var next: ValueEntry? = null
    @JvmField var value: Any? = null
}
