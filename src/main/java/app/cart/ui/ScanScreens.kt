/*
 * Hosts the scan return screen in a Material3 Scaffold: the top bar comes from ScreenLambda, the
 * bottom bar from SignUpContent and the body from CartSectionLambda, each given the current step.
 * A second ScanScreen overload takes untyped callbacks plus composer, changed and defaults values.
 * It picks the modifier and back click from the defaults bits, casts the callbacks and forwards to
 * the typed overload. The private sample values hold fixed example items, drop-off locations,
 * amounts, a loading reply and a start step.
 */
package app.cart.ui

import android.graphics.Bitmap
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrevex.tallatro.model.api.ApiReply
import app.orders.ReturnStep
import app.cart.SignUpContent
import app.tallatro.state.DropOffLocation
import state.ReturnItem
import app.tallatro.state.ReturnsState
import state.ShipmentOption
import app.nav.screens.ScreenLambda
import java.math.BigDecimal

object ScanScreens {
    val initialIndex = 0

    /**
     * The two entries in sampleItems share one name; only the second carries "123" as an extra
     * argument.
     */
    private val sampleItem = listOf(ReturnItem("Eyebobs Case Closed Readers"))
    private val sampleItems = listOf(
        ReturnItem("TOTAL30\u00ae Right Eye (OD)"),
        ReturnItem("TOTAL30\u00ae Right Eye (OD)", "123"),
    )
    private val sampleSupplyItem = listOf(ReturnItem("SYSTANE COMPLETE"))
    private val sampleShipment = listOf(ShipmentOption())
    /**
     * Three default drop-off locations.
     */
    private val sampleLocations = listOf(DropOffLocation(), DropOffLocation(), DropOffLocation())
    /**
     * Fixed amounts: subtotal and tax are 0, total is 95.
     */
    private val sampleSubtotal = BigDecimal(0)
    private val sampleTax = BigDecimal(0)
    private val sampleTotal = BigDecimal(95)
    /**
     * A loading reply whose payload type is Any.
     */
    private val sampleReply = ApiReply.Loading<Any>()
    private val sampleStep = ReturnStep.Start

    @Composable
    fun ScanScreen(
        step: ReturnStep,
        state: ReturnsState,
        titleRes: Int?,
        onEvent: (Any?) -> Unit,
        onTopBarClick: () -> Unit,
        modifier: Modifier = Modifier,
        onBackClick: () -> Unit = com.google.firebase.crashlytics.internal.concurrency.b_2(10),
        onSaveBarcodeToPhotos: (Bitmap?, String?) -> Any,
    ) {
        // All three slots get the same step, so the top bar, bottom bar and body change together
        // when it changes. onEvent reaches both the bottom bar and the body, onBackClick only the
        // bottom bar, and onSaveBarcodeToPhotos only the body.
        Scaffold(
            topBar = ScreenLambda(step, titleRes, onTopBarClick, 9),
            bottomBar = SignUpContent(step, state, onEvent, onBackClick, 3),
            content = CartSectionLambda(
                modifier,
                step,
                state,
                onEvent,
                onSaveBarcodeToPhotos,
                3,
            )
        )
    }

    /**
     * ScanScreen in the compiled form its callers use (parameters in the same order); bits 5 and 6
     * of [defaults] leave the modifier ([onOpenCamera]'s place) and the back click ([onExit]) at
     * their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ScanScreen(
        step: ReturnStep,
        state: ReturnsState,
        returnId: Int?,
        onEvent: Function1<*, *>,
        onNavigate: Function0<*>,
        onOpenCamera: Modifier?,
        onExit: Function0<*>?,
        scanSuccess: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A null modifier also falls back to the plain Modifier. For example, defaults = 96 is 32
        // + 64, so both the modifier and the back click take their defaults.
        val modifier = if (defaults and 32 != 0 || onOpenCamera == null) Modifier else onOpenCamera
        // Wraps the untyped Function0 to fit () -> Unit; its result is dropped.
        val onTopBarClick: () -> Unit = { onNavigate() }
        // This cast is unchecked, so a function of another shape only fails when the body calls
        // it.
        val onSave = scanSuccess as (Bitmap?, String?) -> Any
        // Leaving onBackClick out lets the typed overload apply its own default. Otherwise onExit
        // is wrapped and its result dropped. In both branches returnId is passed on as titleRes.
        if (defaults and 64 != 0 || onExit == null) {
            ScanScreen(step, state, returnId, onEvent as (Any?) -> Unit, onTopBarClick, modifier, onSaveBarcodeToPhotos = onSave)
        } else {
            ScanScreen(step, state, returnId, onEvent as (Any?) -> Unit, onTopBarClick, modifier, { onExit() }, onSave)
        }
    }
}
