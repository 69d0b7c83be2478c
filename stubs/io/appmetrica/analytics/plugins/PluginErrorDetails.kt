// Stand-in for the AppMetrica SDK's plugin error details type. No job reaches it.
package io.appmetrica.analytics.plugins

class PluginErrorDetails
