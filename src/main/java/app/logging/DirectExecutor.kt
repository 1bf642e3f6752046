/*
 * Single-instance Executor that runs each command at once on the calling thread.
 */
package app.logging

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun toString(): String = "DirectExecutor"

    override fun execute(command: Runnable) {
        command.run()
    }
}
