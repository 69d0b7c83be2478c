// Stand-ins for a shrunk cancel listener (sets the shared flag) and the direct executor.
package futures

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CancelFlagSetter(private val flag: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}

enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
