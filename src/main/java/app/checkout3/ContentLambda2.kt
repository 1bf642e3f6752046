/*
 * Packs several unrelated callbacks behind one three-argument function type: the constructor
 * stores three captured values and a case index, and invoke uses the index to choose what runs.
 * Case 0 passes a captured element to an undelivered-element handler. Case 1 inflates and styles a
 * payment button view and returns its binding. Cases 2 to 6, and any other index, run Compose
 * content held in private lambda fields. Each field casts the captures to the types its case
 * expects, so the index must be paired with captures of matching types or a ClassCastException
 * follows. Invoke returns Unit in every case except 1.
 */
package app.checkout3

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.X_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.V_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBindings
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.patient.PatientRx
import com.velrevex.tallatro.model.v2.store.CartItem
import com.google.android.gms.internal.measurement.A1_2
import com.stripe.android.paymentsheet.ui.PrimaryButton
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.compose.lambdas.ConstantCallback as ActionDispatcher
import app.cart.ui.DeleteTextButton
import app.checkout.ui.OrderSummaryColumn
import app.filter.ui.CloseAction
import app.filter.ui.ReaderStrengthGuide
import app.flow4.ConfigScreen
import app.flow4.RxImage
import app.theme.appTheme as currentTheme
import app.cart.BaseActivity as ConfigHost
import app.cart.ActivityAction as HostAction
import app.launch.HostBiAction
import app.cart.ActionDispatcher as HostValueAction
import app.nav.screens.ScreenLambda
import app.orders.Order2
import app.orders.OrderProgressSteps
import app.orders.OrderStatus2
import app.orders.ui.OrderStepList
import app.payment.ButtonHost
import app.payment.databinding.PrimaryButtonContainerBinding
import app.payment.style.StyleDefaults
import app.payment.style.backgroundColor
import app.payment.style.borderStrokeColor
import app.payment.style.dpToPx
import app.payment.style.onBackgroundColor
import app.payment.style.onSuccessBackgroundColor
import app.payment.style.successBackgroundColor
import app.rx.ui.RxCardAction
import app.select.SelectRunner
import app.face.UiContentLambda as HostSheetAction
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppText
import app.ui.components.ContentCard
import app.ui.components.ContinueAction
import app.ui.components.FilledActionButton
import app.ui.components.OutlinedActionButton
import app.ui.components.RemoteImage
import app.ui.components.SheetHeader
import app.ui.components.StatusBanner
import app.ui.components.StatusBarSpacer
import app.ui.components.SuccessStatusBanner
import app.ui.components.ToggleStateAction

// Holds several callbacks in one class; caseIndex selects which one runs.
@Suppress("UNCHECKED_CAST")
class ContentLambda2(
    val captureOne: Any?,
    val captureTwo: Any?,
    val captureThree: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Content for case 2. Reading value from the MutableState in captureThree subscribes this
     * content to it, so a new AppConfig recomposes the screen. Each callback given to ConfigScreen
     * is remembered keyed on the host, and the sheet action also on the sheet state, so
     * recomposition reuses the same instances until those keys change. The integers are passed
     * through unchanged to the wrapper constructors.
     */
    private val configContent: @Composable ColumnScope.() -> Unit = {
        val config = (captureThree as MutableState<AppConfig>).value
        val host = captureOne as ConfigHost
        val appApi = host.appApi
        val moConfig = host.tallatroConfig
        val firstAction = remember(host) { HostAction(host, 0) }
        val biAction = remember(host) { HostBiAction(host, 1) }
        val sheetState = captureTwo as V_2
        val sheetAction = remember(host, sheetState) { HostSheetAction(4, host, sheetState) }
        val secondAction = remember(host) { HostAction(host, 1) }
        val screenAction = remember(host) { ScreenLambda(10, host) }
        val valueAction = remember(host) { HostValueAction(host, 0) }
        ConfigScreen(config, appApi, moConfig, firstAction, biAction, sheetAction, secondAction, screenAction, valueAction)
    }

    /**
     * Content for case 3. captureOne must be a PatientRx, captureTwo a Context used to load the
     * image, and captureThree a one-argument callback. It draws an optional image row, then a
     * 100dp row with the issue label and date on the left and an arrow button on the right.
     */
    private val rxCardContent: @Composable ColumnScope.() -> Unit = {
        val rx = captureOne as PatientRx
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp)) {
            // The image appears only when the URI string is non-null and the loader returns a
            // bitmap. Otherwise the row stays empty apart from its 2dp bottom padding.
            val rxImageUri = rx.rxImageUri
            if (rxImageUri != null) {
                val uri = Uri.parse(rxImageUri)
                val bitmap = A1_2.d0(captureTwo as Context, uri)
                if (bitmap != null) {
                    RxImage(Modifier.height(100.dp), bitmap)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 1 and 0.5 split the row's width 2:1, so the text column takes two thirds and
            // the button column one third.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                val issuedLabel = stringResource(R.string.issued2)
                val labelStyle = currentTheme().material.typography.titleMedium
                val labelColor = currentTheme().colors.text.secondary
                Text(issuedLabel, Modifier.padding(start = 10.dp, bottom = 6.dp), color = labelColor, style = labelStyle)
                // An empty issueDate falls back to today's date, formatted as a medium-length date
                // in the device locale, so a date line is always drawn.
                val issueDate = if (rx.issueDate.isEmpty()) {
                    LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                } else {
                    rx.issueDate
                }
                val dateStyle = currentTheme().material.typography.titleLarge
                val dateColor = currentTheme().colors.text.secondary
                Text(issueDate, Modifier.padding(start = 10.dp), color = dateColor, style = dateStyle)
            }
            Column(
                modifier = Modifier.weight(0.5f).padding(end = 10.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                val onRxAction = captureThree as (Any?) -> Unit
                // Keyed on both the callback and the prescription, so a new RxCardAction is built
                // only when either of them changes.
                val rxAction = remember(onRxAction, rx) { RxCardAction(onRxAction, rx, 1) }
                IconButton(onClick = rxAction) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }

    /**
     * Content for case 4. captureOne must be an OtcProduct, captureTwo a CartItem and captureThree
     * a one-argument callback. It draws an image, description and price row, then a divider, then
     * a row with the delete button.
     */
    private val cartItemContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp).fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                val product = captureOne as OtcProduct
                // Only the first image's URL is used, and it is null when the product has no
                // images.
                val imageUrl =
                    if (product.images.isNotEmpty()) {
                        product.images.first().url
                    } else {
                        null
                    }
                // The three columns use weights 0.4, 0.4 and 0.2, which split the row 2:2:1
                // between image, description and price.
                RemoteImage(R.drawable.v2_no_image, Modifier.height(100.dp).weight(0.4f), imageUrl)
                Column(modifier = Modifier.weight(0.4f).padding(start = 14.dp)) {
                    // Only a pack size that converts to exactly 1 picks the single-box label. Any
                    // other value, zero included, picks the twin-pack label.
                    val packLabel =
                        if (product.packSize.toInt() == 1) {
                            stringResource(R.string.cart_otc_single_box)
                        } else {
                            stringResource(R.string.cart_otc_twin_pack)
                        }
                    val item = captureTwo as CartItem
                    // Draws two lines: the display name, then the pack label, " x " and the
                    // quantity. For example, a quantity of 3 gives the pack label followed by " x
                    // 3".
                    AppText(
                        item.displayName + "\n" + packLabel + " x " + item.quantity,
                        style = LocalAppTypography.current.body.small,
                    )
                }
                Column(
                    modifier = Modifier.weight(0.2f).padding(start = 4.dp, end = 16.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // No price text is drawn when the item has no price.
                    val item = captureTwo as CartItem
                    if (item.price != null) {
                        val price = item.price
                        AppText(if (price != null) A1_2.c0(price) else "")
                    }
                }
            }
            HorizontalDivider(
                Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                1.dp,
                LocalAppColors.current.divider,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val deleteModifier = Modifier.weight(0.3f).padding(end = 8.dp)
                val deleteLabel = stringResource(R.string.cart_btn_label_delete)
                val onCartAction = captureThree as (Any?) -> Unit
                val product = captureOne as OtcProduct
                // Remembered on the callback and the product, so the delete action keeps its
                // identity across recompositions until one of them changes.
                val deleteAction = remember(onCartAction, product) { X_2(14, onCartAction, product) }
                DeleteTextButton(deleteModifier, deleteLabel, deleteAction)
            }
        }
    }

    /**
     * Content for case 5. captureOne must be the caller's Modifier, captureTwo the learn-more
     * callback and captureThree the get-started callback. The column fills the available size
     * inside the scaffold padding.
     */
    private val landingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        StatusBarSpacer(null)
        Column(
            modifier = (captureOne as Modifier)
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(40.dp))
            Image(
                painter = painterResource(R.drawable.clear_fit),
                contentDescription = null,
                modifier = Modifier.height(28.dp),
            )
            Spacer(Modifier.height(24.dp))
            AppText(stringResource(R.string.lets_get_started), style = LocalAppTypography.current.heading.large)
            Spacer(Modifier.height(24.dp))
            Image(
                painter = painterResource(2131231001),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 5.dp),
            )
            AppText(
                stringResource(R.string.lets_build_your_profile),
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.body.large,
            )
            Spacer(Modifier.height(4.dp))
            AppText(
                stringResource(R.string.face_scan_landing_text),
                Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.medium,
            )
            // This weighted spacer takes all height left in the full-size column, which pushes the
            // divider and buttons to the bottom edge.
            Spacer(Modifier.weight(1f))
            HorizontalDivider(color = LocalAppColors.current.divider)
            Spacer(Modifier.height(8.dp))

            // Both buttons have weight 1, so they split the row width equally after the 16dp gap.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                val learnMoreModifier = Modifier.weight(1f)
                val learnMoreLabel = stringResource(R.string.learn_more)
                val onLearnMore = captureTwo as () -> Unit
                // Each callback is wrapped once per callback instance. The integers 7 and 8 are
                // passed to ContinueAction unchanged.
                val learnMoreAction = remember(onLearnMore) { ContinueAction(7, onLearnMore) }
                OutlinedActionButton(text = learnMoreLabel, modifier = learnMoreModifier, onClick = learnMoreAction)

                val getStartedModifier = Modifier.weight(1f)
                val getStartedLabel = stringResource(R.string.get_started)
                val onGetStarted = captureThree as () -> Unit
                val getStartedAction = remember(onGetStarted) { ContinueAction(8, onGetStarted) }
                FilledActionButton(text = getStartedLabel, modifier = getStartedModifier, onClick = getStartedAction)
            }
            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * Content for case 6. captureOne must be the caller's Modifier, captureTwo an Order2 and
     * captureThree a one-argument callback. The column scrolls vertically, so the banner, steps,
     * buttons and summary can exceed the screen height.
     */
    private val buildSuccessContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        StatusBarSpacer(null)
        Column(
            modifier = (captureOne as Modifier)
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            val order = captureTwo as Order2
            val status = order.orderState

            // Statuses in SUCCESS_STATES get the success banner, and every other status gets the
            // general one.
            if (OrderStatus2.SUCCESS_STATES.contains(status)) {
                SuccessStatusBanner(status, null)
            } else {
                StatusBanner(status, null)
            }
            Spacer(Modifier.height(24.dp))

            // Progress steps for each status, chosen by its position in OrderStatus2
            val steps = when (status.ordinal) {
                0 -> OrderProgressSteps.initialSteps
                1 -> OrderProgressSteps.progressSteps
                2 -> OrderProgressSteps.progressSteps
                3 -> OrderProgressSteps.lateSteps
                4 -> OrderProgressSteps.finalSteps
                else -> null
            }

            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                val onOrderAction = captureThree as (Any?) -> Unit
                // steps is null for any status whose ordinal is 5 or higher, and then no step card
                // is drawn. Because the list is picked by ordinal, reordering the OrderStatus2
                // entries changes which list each status gets.
                if (steps != null) {
                    ContentCard(contentPadding = PaddingValues(0.dp)) {
                        OrderStepList(steps, order, onOrderAction)
                    }
                }

                // For a refunded order, the confirmation text is shown below the step card if
                // there is one, not in place of it.
                if (status == OrderStatus2.Refunded) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AppText(
                            stringResource(R.string.you_re_all_set),
                            style = LocalAppTypography.current.heading.large,
                        )
                        Spacer(Modifier.height(12.dp))
                        AppText(stringResource(R.string.refund_successful), textAlign = TextAlign.Center)
                    }
                }

                Spacer(Modifier.height(24.dp))
                val buyAgainLabel = stringResource(R.string.buy_again)
                // The same order callback feeds the step list and this button. Here it is wrapped
                // with the value 21.
                val buyAgainAction = remember(onOrderAction) { ActionDispatcher(onOrderAction, 21) }
                FilledActionButton(text = buyAgainLabel, onClick = buyAgainAction)

                Spacer(Modifier.height(16.dp))
                ContentCard {
                    OrderSummaryColumn(order)
                }
            }
            Spacer(Modifier.height(20.dp))
        }
    }

    /**
     * Content for any caseIndex outside 0 to 6. captureOne is the sheet state that the header's
     * close action is built from, captureTwo a one-argument callback and captureThree a
     * no-argument dismiss callback. Each wrapper is remembered on the value it wraps.
     */
    private val guideSheetContent: @Composable ColumnScope.() -> Unit = {
        val title = stringResource(R.string.reader_strength_guide)
        val sheetState = captureOne as X.c0_2
        val closeSheet = remember(sheetState) { ToggleStateAction(sheetState, 15) }
        SheetHeader(null, title, closeSheet)
        val onGuideAction = captureTwo as (Any?) -> Unit
        val guideAction = remember(onGuideAction) { ActionDispatcher(onGuideAction, 25) }
        val onDismiss = captureThree as () -> Unit
        val dismissAction = remember(onDismiss) { CloseAction(1, onDismiss) }
        ReaderStrengthGuide(guideAction, dismissAction, null)
    }

    /**
     * What p1, p2 and p3 mean depends on caseIndex. Case 0 ignores them. Case 1 reads them as
     * inflater, parent and attach flag. The composable cases take p1 as the receiver or padding,
     * and cases 2 and 6 also take p2 and p3 as composer and flags.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The closed-channel marker is skipped; any other element goes to the undelivered-element handler.
                if (captureOne !== ChannelSymbols.CLOSED) {
                    // The handler is taken from the channel in captureTwo, and the context from
                    // the select runner in captureThree.
                    DispatchLambda.dispatch(
                        (captureTwo as ElementChannel).onUndeliveredElement,
                        captureOne,
                        (captureThree as SelectRunner).context,
                    )
                }
                return Unit
            }
            1 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val attachToParent = p3 as Boolean
                // Inflating with attachToParent false returns the inflated root rather than the
                // parent. Adding it by hand afterwards lets the binding always wrap the root.
                val view = inflater.inflate(R.layout.stripe_fragment_primary_button_container, parent, false)
                if (attachToParent) {
                    parent.addView(view)
                }
                val button = ViewBindings.findChildViewById<PrimaryButton>(view, R.id.primary_button)
                // If the layout lacks the primary button, this fails at once with the resource
                // name in the message instead of failing later.
                if (button == null) {
                    val resourceName = view.resources.getResourceName(R.id.primary_button)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The layout root must be a FrameLayout, or this cast throws.
                val binding = PrimaryButtonContainerBinding(view as FrameLayout, button)
                (captureThree as MutableState<PrimaryButton?>).value = button
                val style = StyleDefaults.primaryButtonStyle
                // A colour from the host's config takes precedence. Only when it is null is the
                // tint derived from the style's background colour, using the captured Context.
                var tintList = (captureOne as ButtonHost).config.primaryButtonColor
                if (tintList == null) {
                    tintList = ColorStateList.valueOf(backgroundColor(style, captureTwo as Context))
                }
                val shape = style.shape
                // The style's shape sizes are in dp and are converted to pixels with the button's
                // own context.
                button.j = dpToPx(shape.cornerRadius, button.context)
                button.k = dpToPx(shape.borderStrokeWidth, button.context)
                button.l = borderStrokeColor(style, button.context)
                button.g.e.imageTintList = ColorStateList.valueOf(onBackgroundColor(style, button.context))
                button.a = tintList
                // The chosen tint, from the config or the style default, becomes the button's
                // background tint.
                button.backgroundTintList = tintList
                button.m = successBackgroundColor(style, button.context)
                button.n = onSuccessBackgroundColor(style, button.context)
                val layoutParams = button.layoutParams
                // The height is written into the existing layout params only if the button has
                // them, and toInt truncates, so 48.75 pixels becomes 48.
                if (layoutParams != null) {
                    layoutParams.height = dpToPx(shape.height, button.context).toInt()
                }
                // This is the only case that returns something other than Unit, so callers of case
                // 1 cast the result to the binding.
                return binding
            }
            // The composable cases run their content with the caller's composer and change flags.
            2 -> {
                (configContent as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, p2 as Composer, p3 as Int)
                return Unit
            }
            3 -> {
                // As in case 4, only the receiver is passed.
                rxCardContent(p1 as ColumnScope)
                return Unit
            }
            4 -> {
                // Built without the Compose compiler, the content lambda takes its receiver only (the composer is the current one).
                cartItemContent(p1 as ColumnScope)
                return Unit
            }
            5 -> {
                // Only the padding is passed, as in cases 3 and 4.
                landingContent(p1 as PaddingValues)
                return Unit
            }
            6 -> {
                (buildSuccessContent as (PaddingValues, Composer, Int) -> Unit)(p1 as PaddingValues, p2 as Composer, p3 as Int)
                return Unit
            }
            else -> {
                // Any index not matched above lands here, including negative ones.
                guideSheetContent(p1 as ColumnScope)
                return Unit
            }
        }
    }
}
