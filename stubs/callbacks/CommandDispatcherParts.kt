// Stand-ins for shrunk SDK callback interfaces that CommandDispatcher implements.
package callbacks

interface ToggleCallback {
    fun onToggle(z: Boolean)
}

interface StatusCallback
