// The Play services task under a shrunk name, and Guava's to-string value entry.
package app.results

typealias TaskResult = com.google.android.gms.tasks.Task<Any?>

class ValueEntry(@JvmField val kind: Int) {
    @JvmField var next: ValueEntry? = null
    @JvmField var value: Any? = null
}
