// Stands in for a minified task result handler (g.d_2): b takes the task it is handed (and its request code).
package g

class d_2 {
    @JvmField var task: com.google.android.gms.tasks.Task<*>? = null
    fun b(task: com.google.android.gms.tasks.Task<*>, requestCode: Any?) {
        this.task = task
    }
}
