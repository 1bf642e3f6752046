package toggles

/**
 * The click of an expandable menu or details section on [expanded]: case 24 (the menu's dismiss)
 * closes it, the others (the field's click, the details toggle) flip it.
 */
class ToggleCallback(private val expanded: X.c0_2, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = if (caseIndex == 24) false else !(expanded.value as Boolean)
    }
}
