// Stand-in for Kotlin reflect's strategy that collects the overrides it is handed. No job reaches it.
package overrides

import reporting.ErrorReporter

class OverridesCollector(
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val result: LinkedHashSet<Any?>,
    @JvmField val isStaticContext: Boolean,
)
