// Stand-in for the shrunk media3 player command set (library internals): its flags, handed on to media3's FlagSet.
package common

import androidx.media3.common.FlagSet

class PlayerCommands @JvmOverloads constructor(@JvmField val flags: FlagSet = FlagSet.Builder().build()) {
    fun contains(command: Int) = flags.contains(command)

    companion object {
        @JvmField val EMPTY = PlayerCommands()
    }
}
