// Stands in for a tasks library's listener types under minified names (b7): a completion listener ([d_2]: n gets the task) and a
// listener held in a task's list ([h_2]).
package b7

interface d_2 {
    fun n(task: com.google.android.gms.tasks.Task<*>)
}

class h_2
