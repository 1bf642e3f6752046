// Stands in for the coroutines library's job tree (kotlinx.coroutines.Job, its context key and the link from a job to its parent).
package tasks

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

typealias JobHandle = Job

object JobKeys {
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
}

/** The handle that ties a job to its parent. */
class ParentHandle(@JvmField val parent: Job?)

/** The parent handles of jobs, looked up by job. */
class ParentHandles {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun get(job: Job): ParentHandle? = job.parent?.let { ParentHandle(it) }
}

object ParentLinks {
    @JvmField val handles = ParentHandles()
}
