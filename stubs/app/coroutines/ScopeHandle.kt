// Stands in for kotlinx.coroutines.CoroutineScope under the invented name app.coroutines.ScopeHandle (coroutines.ScopeHandle).
package app.coroutines

typealias ScopeHandle = coroutines.ScopeHandle
