package app.flow4

// Click handlers and content lambdas of the config screens.

/** The "back home" click of the thank-you screen (kind 16): runs the captured action. */
fun BackHomeAction(kind: Int, action: () -> Any?) = configactions.ClickActions(kind, action)

/** A deep-link click: hands the link's url to [onDeepLinkClick]. */
class DeepLinkAction(
    private val onDeepLinkClick: Function1<Any?, Unit>,
    private val url: String?,
    private val kind: Int,
) : rd.a_2<Unit> {
    override fun invoke() = onDeepLinkClick(url)
}

/**
 * The label (a string resource) of a filled (kind 0) or outlined (kind 1) label button: the first commit's [PageCardContent],
 * whose kinds 0 and 1 draw the string in bold with the theme's label style.
 */
typealias ButtonLabel = PageCardContent

/** The custom icon of a stepper button (kind 0 increment, 1 decrement): the first commit's [ButtonLambda] (the drawable at 24dp). */
typealias StepperButtonIcon = ButtonLambda

/**
 * The text of a navigation link row: the first commit's [TextButtonContent], which takes the same text, colour, size, weight
 * and style in this order and draws them with the same Text call (its row ends in a chevron).
 */
fun NavigationLinkLabel(text: String, color: Long, size: Long, weight: L0.y_2?, style: H0.Q_2?) =
    TextButtonContent(text, color, size, weight as L0.y_2, style as H0.Q_2)
