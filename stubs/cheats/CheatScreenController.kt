// Stand-in for an unidentified library's cheat-screen controller (no job reaches it): it only keeps
// the press state that the touch listener reads and writes.
package cheats

open class CheatScreenController {
    @JvmField var pressTimeStamp = 0L
    @JvmField var checkPressedWhileCheatScreen = false

    open fun stopCheatScreen() {}
}
