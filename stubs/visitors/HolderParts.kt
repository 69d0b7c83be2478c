// Stand-in for Kotlin reflect's array-argument collector. No job reaches it.
package visitors

import annotations.ArrayVisitor

class ArrayCollector(@JvmField val owner: Any?, @JvmField val kind: Int) : ArrayVisitor
