// Stand-in for a shrunk command handler type (library internals): runs a command by id.
package command

class CommandResult(@JvmField val value: Any?)

interface CommandHandler {
    fun execute(id: String, args: java.util.ArrayList<*>): CommandResult
    fun executeCached(id: String, args: java.util.ArrayList<*>): CommandResult
}
