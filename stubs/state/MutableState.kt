// Stands in for Compose runtime's MutableState under the name state.MutableState that the vision test's Java dialog
// actions (CancelDialogAction, ConfirmCancelDialogAction) hold and hand on as a State; androidx.compose.runtime.MutableState extends it.
package state

interface MutableState<T> : androidx.compose.runtime.State<T>
