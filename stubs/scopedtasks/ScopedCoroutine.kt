// Stands in for the coroutines library's scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine, internal there): a job that runs a scope's block.
package scopedtasks

interface ScopedCoroutine : kotlinx.coroutines.Job
