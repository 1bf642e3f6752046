// Stands in for the payment sheet screen's helpers under their minified names (Lb): the flow type (V0_2), the sheet's
// minimum height (n1_2), and the lambdas its composables remember (Y0_2, b1_2, c1_2, e1_2, f1_2).
package Lb

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The flow a sheet belongs to: the complete payment sheet or the custom flow. */
enum class V0_2 : app.payment.ReturnItem { Complete, Custom }

/** The sheet's minimum height above the system bars (a), in dp. */
object n1_2 {
    @JvmField val a: Float = 100f
}

/** onGloballyPositioned: stores the measured height, in dp, in [height]. */
class Y0_2(private val density: Density, private val height: MutableState<Dp>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        height.value = with(density) { (coordinates as LayoutCoordinates).size.height.toDp() }
        return Unit
    }
}

/**
 * The processing overlay's content (SheetFrame's AnimatedVisibility content: height state, flag, processing state, kind 0) is
 * the first commit's VisibilityContentFunction, whose kind 0 draws the processing state over the measured height.
 */
typealias b1_2 = app.payment.VisibilityContentFunction

/** Keeps the primary button view in step with the view model's button processing state (its UI state goes by CaseDispatcher 8). */
class c1_2(
    private val viewModel: Ob.c_2,
    private val button: MutableState<PrimaryButton?>,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = button.value ?: return
        viewModel.primaryButtonState.collect { state -> view.c(state) }
    }
}

/** The processing state's content: a spinner while processing, nothing when idle. */
class e1_2(private val isProcessing: Boolean) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, state: Any?, composer: Composer, changed: Int) {
        if (isProcessing && state != null && state !is Kb.V_2) app.util2.CategoryGrid.ProgressSpinner()
    }
}

/** Scrolls the sheet back to its top. */
class f1_2(private val scrollState: ScrollState, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(0)
    }
}

/** The primary button's state (PrimaryButton.State): the first commit's app.payment.UiAction, the base of its FinishProcessing. */
typealias u1 = app.payment.UiAction

/** Ready: the button can be pressed (a is the instance). */
object s1 : u1() {
    @JvmField val a: s1 = this
}

/** StartProcessing: the button shows progress (a is the instance). */
object t1_2 : u1() {
    @JvmField val a: t1_2 = this
}

/** FinishProcessing: the button finishes and then runs its onComplete; the first commit's app.payment.FinishProcessing. */
typealias r1_2 = app.payment.FinishProcessing
