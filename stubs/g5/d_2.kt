// Stands in for the minified merged lambda class g5.d_2 (a MutableState and a kind): it is the first commit's
// app.ui.components.ToggleStateAction, the same shape (the state, the kind) whose kinds 13, 14 and 24 set the state false,
// as app.ui3.ModalSheetContent builds it for its sheets' close.
package g5

typealias d_2 = app.ui.components.ToggleStateAction
