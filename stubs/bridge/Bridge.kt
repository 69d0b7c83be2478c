// Stand-ins for the measurement SDK's script bridge and session registry (library internals, no job
// reaches them): there is no measurement, so no session is registered and no script is called.
package bridge

class ScriptBridge {
    fun callMethod(target: Any?, method: String, vararg args: String?) {}

    companion object {
        @JvmField val instance = ScriptBridge()
    }
}

class SessionRegistry {
    @JvmField val sessions: Collection<Any> = ArrayList()

    companion object {
        @JvmField val instance: SessionRegistry? = null
    }
}
