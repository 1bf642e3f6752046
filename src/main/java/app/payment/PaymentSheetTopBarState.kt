package app.payment

/**
 * UI state for the payment sheet's top bar.
 *
 * @param showTestModeLabel `true` to display the test mode label.
 * @param showEditMenu `true` when the edit menu should be shown.
 * @param isEditing `true` while editing.
 * @param onEditIconPressed Callback fired when the edit icon is tapped.
 */
data class PaymentSheetTopBarState(
    val showTestModeLabel: Boolean,
    val showEditMenu: Boolean,
    val isEditing: Boolean,
    val onEditIconPressed: () -> Unit,
) : ShipmentOption
