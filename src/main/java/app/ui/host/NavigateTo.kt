package app.ui.host

/**
 * Navigate forward to [route], respecting an optional pop-up instruction and
 * [isSingleTop] semantics.
 *
 * @param route Target route.
 * @param popUpTo Optional pop-to instruction.
 * @param isSingleTop Whether to apply `launchSingleTop`.
 */
data class NavigateTo(
    val route: String,
    val popUpTo: InstructionInfo?,
    val isSingleTop: Boolean,
) : NavigationEvent()
