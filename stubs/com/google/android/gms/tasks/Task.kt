// Stand-in for Play services' Task API (play-services-tasks): a result that completes once, with
// listeners run when it does.
package com.google.android.gms.tasks

/**
 * A task is completed once through TaskCompletionSource, which then calls its listeners. Unlike
 * Play services' Task, listeners here run at once on the thread that completes the task or adds
 * the listener, not on the main thread.
 */
fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

abstract class Task<T> {
    abstract val isComplete: Boolean
    abstract val isSuccessful: Boolean
    abstract val isCanceled: Boolean

    /** Throws unless the task completed successfully. */
    abstract val result: T
    abstract val exception: Exception?

    abstract fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T>

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> =
        addOnCompleteListener { if (it.isSuccessful) listener.onSuccess(it.result) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        addOnCompleteListener { task -> task.exception?.let { listener.onFailure(it) } }
}

class TaskCompletionSource<T> {
    val task: Task<T> = Impl()

    fun setResult(result: T) = (task as Impl).complete(result, null)

    fun setException(exception: Exception) = (task as Impl).complete(null, exception)

    private inner class Impl : Task<T>() {
        private var done = false
        private var value: T? = null
        private var error: Exception? = null
        private val listeners = ArrayList<OnCompleteListener<T>>()

        fun complete(result: T?, failure: Exception?) {
            val toRun: List<OnCompleteListener<T>>
            synchronized(this) {
                check(!done) { "Task is already complete" }
                done = true
                value = result
                error = failure
                toRun = ArrayList(listeners)
                listeners.clear()
            }
            toRun.forEach { it.onComplete(this) }
        }

        override val isComplete: Boolean get() = synchronized(this) { done }
        override val isSuccessful: Boolean get() = synchronized(this) { done && error == null }
        // Always false: this stub has no way to cancel a task, unlike Play services' Task.
        override val isCanceled: Boolean get() = false
        override val exception: Exception? get() = synchronized(this) { error }

        @Suppress("UNCHECKED_CAST")
        override val result: T
            get() = synchronized(this) {
                check(done) { "Task is not yet complete" }
                error?.let { throw RuntimeExecutionException(it) }
                value as T
            }

        override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
            val runNow = synchronized(this) {
                if (!done) listeners.add(listener)
                done
            }
            if (runNow) listener.onComplete(this)
            return this
        }
    }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
