// Stands in for the small map and task helpers a bundled SDK calls: maps built from key-value pairs, merged maps, a task already done.
package common

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

object Helpers {
    fun <K, V> mapOfOne(entry: Pair<K, V>): Map<K, V> = mapOf(entry)

    fun <K, V> mapOfAll(vararg entries: Pair<K, V>): Map<K, V> = mapOf(*entries)

    /** Entries of [second] replace those of [first] with the same key. */
    fun <K, V> merge(first: Map<out K, V>, second: Map<out K, V>): Map<K, V> = first + second

    fun <T> completedTask(result: T): Task<T> {
        val source = TaskCompletionSource<T>()
        source.setResult(result)
        return source.task
    }
}
