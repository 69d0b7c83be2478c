// Stand-in for the AppMetrica SDK (not served here): the shrunk member that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.plugins.PluginErrorDetails

class D0 {
    companion object {
        fun a(reporter: D0, message: String, details: String, error: PluginErrorDetails) {}
    }
}
