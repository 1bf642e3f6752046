// Stands in for an outside view-state type (ui.state.ViewState) that callbacks hand on as a whole; no member of it is read.
package ui.state

open class ViewState
