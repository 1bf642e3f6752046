package cartui

import app.flow4.DialogButton

/** The cart's product dialogs by pressed button: POSITIVE maps to case 1, every other button to 0. */
object ProductSwitchMappings {
    @JvmField
    val ordinalToCase: IntArray = IntArray(DialogButton.values().size).also {
        it[DialogButton.POSITIVE.ordinal] = 1
    }
}
