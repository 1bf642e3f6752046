package app.ui.host

/** A navigation request sent to the host: go to a route ([NavigateTo]) or back ([NavigateBack]). */
sealed class NavigationEvent

/** Go back one entry. */
object NavigateBack : NavigationEvent()

/** Pop the back stack up to [route] before navigating; with [inclusive], that entry goes too. */
data class InstructionInfo(val route: String, val inclusive: Boolean)
