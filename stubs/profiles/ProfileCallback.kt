// Stand-in for profileinstaller's diagnostics callback under a shrunk name.
package profiles

interface ProfileCallback {
    fun onProfileCompressed()
    fun onResult(code: Int, data: Any?)
}
