/*
 * Lays out the scrolling shipping step of checkout. A progress top bar comes first, and below it a
 * ShippingSection appears only after the address request has succeeded and produced a
 * PatientShippingAddy. Everything else (quote, shipping-option requests, options grouped by
 * carrier, submit request, order, line packs, address methods and address errors) is passed
 * unchanged into that section. The three callbacks are also forwarded, which keeps all state and
 * event handling with the caller.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.flow4.TopBarProgress
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.EcpProductPack
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.Product
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.store.TallatroPatientOrder

@Composable
fun ShippingAddressContent(
    paddingValues: PaddingValues,
    isAddressOnly: Boolean,
    reqAddress: ApiReply<*>,
    reqQuote: ApiReply<*>,
    state_opts: ShippingOptionsResponse?,
    reqShipOpt: ApiReply<*>,
    state_optsByCarrier: Map<String, ShippingOption?>,
    observerCarrier: Boolean,
    reqSubmit: ApiReply<*>,
    state_order: TallatroPatientOrder?,
    state_lines: Map<String, EcpProductPack?>,
    state_addyMethods: List<OtcProduct>,
    state_addyErrors: Map<String, Product?>,
    onAddEdit: () -> Unit,
    onAddressSelectd: (ShippingOptionsResponse?) -> Unit,
    onCarrierChoice: (ShippingOption?) -> Unit,
) {
    // Padding is applied before verticalScroll, so the insets stay fixed around the scrolling
    // content instead of scrolling with it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // The TopBarBuilder is created during composition and is not remembered, so a new one is
        // built on each recomposition.
        TopBarProgress(
            isAddressOnly,
            modifier = Modifier.background(Color.White),
            TopBarBuilder(),
        )
        // While the address request is in any state other than success, only the top bar is shown.
        when (reqAddress) {
            is ApiReply.OnSuccessNext -> {
                // If toData cannot produce a PatientShippingAddy, the let block is skipped and no
                // section is drawn, even though the request succeeded.
                reqAddress.toData<PatientShippingAddy>()?.let { patientShippingAddy ->
                    ShippingSection(
                        patientShippingAddy = patientShippingAddy,
                        reqQuote = reqQuote,
                        shipOptions = state_opts,
                        reqShipOpt = reqShipOpt,
                        mapOptionsByCarrier = state_optsByCarrier,
                        selectedCarrier = observerCarrier,
                        reqSubmit = reqSubmit,
                        order = state_order,
                        lines = state_lines,
                        addyMethods = state_addyMethods,
                        addyErrors = state_addyErrors,
                        onEdit = { onAddEdit() },
                        onAddressSelected = {
                            onAddressSelectd(it)
                        },
                        onCarrierSelected = {
                            onCarrierChoice(it)
                        },
                    )
                }
            }

            else -> {
            }
        }
    }
}
