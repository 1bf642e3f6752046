// Stands in for the payment SDK's view states: a toggle's state (whether its value is visible, and the value) and
// the shown and hidden states made from it.
package viewstate

class ToggleState(val viewState: Entry) {
    class Entry(val isVisible: Boolean, val value: Any?)
}

data class VisibleState(val value: Any?)

object HiddenState
