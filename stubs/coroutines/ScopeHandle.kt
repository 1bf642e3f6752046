// Stands in for kotlinx.coroutines.CoroutineScope under the name coroutines.ScopeHandle; see Dd.y_2.
package coroutines

interface ScopeHandle : Dd.y_2
