// Stand-in for Guava's to-string helper: the class name and its chained values.
package app.text

import app.results.ValueEntry

class ToStringBuilder(private val className: String) {
    private val head = ValueEntry(0)
    @JvmField var tail: Any? = head

    override fun toString(): String {
        val out = StringBuilder(className).append('{')
        var entry = head.next
        while (entry != null) {
            out.append(entry.value)
            entry = entry.next
            if (entry != null) out.append(", ")
        }
        return out.append('}').toString()
    }
}
