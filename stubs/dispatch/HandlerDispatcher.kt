// Stands in for kotlinx.coroutines' Android HandlerContext and its delayed resume task under the names dispatch.HandlerDispatcher and dispatch.ResumeTask.
package dispatch

import android.os.Handler

/** Runs coroutines on [handler]'s thread. */
class HandlerDispatcher(val handler: Handler)

/** Resumes a delayed coroutine when run. */
class ResumeTask(private val resume: () -> Unit) : Runnable {
    override fun run() = resume()
}
