package app.flow4

import androidx.compose.material3.B2_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2

// Click handlers and content lambdas of the config screens.

/** The "back home" click of the thank-you screen: runs the captured action. */
typealias BackHomeAction = configactions.ClickActions

/** A deep-link click: hands the link's url to [onDeepLinkClick]. */
class DeepLinkAction(
    private val onDeepLinkClick: Function1<Any?, Unit>,
    private val url: String?,
    private val kind: Int,
) : rd.a_2<Unit> {
    override fun invoke() = onDeepLinkClick(url)
}

/** The label (a string resource) of a filled (kind 0) or outlined (kind 1) label button. */
class ButtonLabel(private val label: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) {
        u5_2.b(G1_2.z0(composer as Composer, label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer as Composer, 0, 0, 131070)
    }
}

/** The custom icon of a stepper button (kind 0 increment, 1 decrement). */
class StepperButtonIcon(private val kind: Int, private val icon: Int?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        B2_2.a(z1_2.D(icon!!, composer as Composer, 0), null, null, 0L, composer, 48, 12)
    }
}

/**
 * The text of a navigation link row: the first commit's [TextButtonContent], which takes the same text, colour, size, weight
 * and style in this order and draws them with the same Text call (its row ends in a chevron).
 */
fun NavigationLinkLabel(text: String, color: Long, size: Long, weight: L0.y_2?, style: H0.Q_2?) =
    TextButtonContent(text, color, size, weight as L0.y_2, style as H0.Q_2)
