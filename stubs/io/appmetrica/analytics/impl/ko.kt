// Stand-in for a shrunk AppMetrica merged class that keeps its kind. No job reaches it.
package io.appmetrica.analytics.impl

class ko(@JvmField val kind: Int)
