// Stand-in for a shrunk tracing helper (library internals): hands on to android.os.Trace.
package tracing

import android.os.Trace

object TraceHelper {
    /** The longest section name that Trace accepts. */
    private const val MAX_SECTION_NAME = 127

    @JvmStatic fun isEnabled() = Trace.isEnabled()

    @JvmStatic fun toSectionName(name: String) = name.take(MAX_SECTION_NAME)
}
