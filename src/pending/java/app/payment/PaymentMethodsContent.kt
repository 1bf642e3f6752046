/*
 * Composable body for a card form: a column with an optional error message and divider, the card
 * number section, a divider, and a row holding the expiry date field, a divider and the CVC
 * section. It drives the composer directly, opening each layout node with j0, writing measure
 * policy, locals, key hash and modifier through the y0.k setters, and closing the nodes with
 * r(true) in reverse order. The expiryWidth state is both given to a remembered callback on the
 * expiry field and read to size the divider after it. selectedKeys decides whether the expiry
 * field is told that no expiry key is selected.
 */
package app.payment

import androidx.compose.runtime.ComposerImpl
import app.compose.UiHelpers
import app.forms.Preconditions
import app.parcelwriter.AddressTextField
import app.state.MutableStateLambda
import app.theme.ThemeValues
import app.ui.form.ElementKey
import app.ui.form.ErrorTexts
import app.ui.form.FieldError
import app.widgets.BaseElevation

internal class PaymentMethodsContent(
    private val error: FieldError?,
    private val cardDetails: CardDetailsState,
    private val formDetails: CardFormDetails,
    private val selectionIndex: Int,
    private val onBrandChoiceChanged: Function1<Any, Unit>,
    private val expiryWidth: X.c0_2,
    private val selectedKeys: X.c0_2?,
    private val onExpiryDateChanged: Function1<Any, Unit>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as X.m_2
        // Nothing changed: skip the whole group
        if (((o2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).I()) {
            (composer as ComposerImpl).Z()
        } else {
            val companion = androidx.compose.ui.t_2.p0

            // Column node
            val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.layout.q.c,
                androidx.compose.ui.d_2.m,
                composer,
                0
            )
            // Key hash, locals and modifier are captured before the node starts so they can be
            // written into it right after j0.
            val columnKeyHash = X.b_2.r(composer)
            val impl = composer as ComposerImpl
            val columnLocals = impl.m()
            val columnModifier = androidx.compose.ui.a_2.d(composer, companion)
            val nodeFactory = y0.k.b
            // A null B() aborts composition: X.b_2.v() runs and a NullPointerException is thrown
            // before any node is started.
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            // With Q set a node is created through l(nodeFactory); otherwise t0() is called, and
            // the setters below run in both cases.
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = y0.k.e
            X.b_2.C(composer, columnLocals, setLocals)
            val setKeyHash = y0.k.g
            // The key hash setter runs only when Q is set or the slot from T() holds a different
            // hash, so an unchanged hash is not written again.
            if (impl.Q || impl.T() != columnKeyHash) {
                q3.a_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            val setModifier = y0.k.d
            X.b_2.C(composer, columnModifier, setModifier)

            // f0 opens a group with a fixed key that r(false) closes after the error block, so the
            // optional error content lives in its own group.
            impl.f0(1048062732)
            val error = this.error
            // With an error, the message text comes from ErrorTexts.forError and a full-width
            // divider follows; without one, the column starts directly with the card number.
            if (error != null) {
                BaseElevation.errorMessage(
                    true,
                    ErrorTexts.forError(error, null),
                    dd.s_2.a,
                    null,
                    null,
                    composer,
                    3526,
                    16
                )
                UiHelpers.divider(null, ThemeValues.colors(composer).dividerColor, ThemeValues.dimensions(composer).strokeWidth, 0.0f, composer, 0, 9)
            }
            impl.r(false)

            val details = cardDetails
            val form = formDetails
            val brand = form.brand
            // cardNumberSection receives noError as true only when error is null, alongside the
            // selection index and the brand choice callback.
            val noError = error == null
            val brands = form.brands
            val brandChoiceEnabled = form.brandChoiceEnabled
            val index = selectionIndex
            Preconditions.cardNumberSection(
                details.cardNumber,
                brand,
                brands as List<*>,
                brandChoiceEnabled,
                index,
                onBrandChoiceChanged,
                noError,
                composer,
                0
            )

            UiHelpers.divider(null, ThemeValues.colors(composer).dividerColor, ThemeValues.dimensions(composer).strokeWidth, 0.0f, composer, 0, 9)

            // Row node holding the expiry date and the cvc
            val modifier = androidx.compose.foundation.layout.N0_2.d(companion, 1.0f)
            // The row repeats the column's node setup, with a modifier from N0_2.d at 1.0f, and
            // reuses the same nodeFactory and setters.
            val rowPolicy = androidx.compose.foundation.layout.G0_2.a(
                androidx.compose.foundation.layout.q.a,
                androidx.compose.ui.d_2.j,
                composer,
                0
            )
            val rowKeyHash = X.b_2.r(composer)
            val rowLocals = impl.m()
            val rowModifier = androidx.compose.ui.a_2.d(composer, modifier)
            if (impl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            impl.j0()
            if (impl.Q) {
                impl.l(nodeFactory)
            } else {
                impl.t0()
            }
            X.b_2.C(composer, rowPolicy, setMeasurePolicy)
            X.b_2.C(composer, rowLocals, setLocals)
            if (impl.Q || impl.T() != rowKeyHash) {
                q3.a_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            X.b_2.C(composer, rowModifier, setModifier)

            val rowScope = androidx.compose.foundation.layout.J0_2.a
            // The expiry field's modifier carries the string update_payment_method_expiry_date
            // plus rowScope.a with 1.0f and true; the CVC modifier below gets the same rowScope.a
            // arguments.
            val modifier_3 = rowScope.a(
                androidx.compose.ui.platform.J_2.x(companion, "update_payment_method_expiry_date"),
                1.0f,
                true
            )
            // Remembered callback that updates the expiry width state
            impl.f0(-258278886)
            val widthState = expiryWidth
            // The callback is rebuilt and stored with q0 only when g reports that widthState
            // changed or the slot still holds X.l_2.a; otherwise the stored instance is reused.
            val changed = impl.g(widthState)
            var remembered = impl.T()
            if (changed || remembered === X.l_2.a) {
                remembered = MutableStateLambda(widthState, 3)
                impl.q0(remembered)
            }
            val onPlaced = remembered as Function1<*, *>
            impl.r(false)
            val modifier_4 = androidx.compose.ui.layout.J_2.p(modifier_3, onPlaced)

            // keysMissing is true only when keys exist and none is an expiry date key: a null
            // selectedKeys or value gives false, an empty set gives true, and a set containing any
            // ElementKey.expiryDateKeys entry gives false.
            val keys = selectedKeys?.value as Set<*>?
            impl.f0(-258269277)
            val noKeySelected: Boolean?
            if (keys == null) {
                noKeySelected = null
            } else {
                // This inner group opens only when keys are present, while the enclosing group
                // keyed -258269277 wraps both the null and non-null paths.
                impl.f0(575533117)
                val candidates = UiHelpers.unwrap(ElementKey.expiryDateKeys) as Iterable<*>
                val result = candidates.none { key -> keys.contains(key as ElementKey) }
                impl.r(false)
                noKeySelected = result
            }
            impl.r(false)
            val keysMissing = noKeySelected == true
            AddressTextField.content(
                modifier_4,
                form.expiryDate,
                keysMissing,
                onExpiryDateChanged,
                null,
                composer,
                0
            )

            val companion2 = androidx.compose.ui.t_2.p0
            // The divider between expiry and CVC is sized from the a of widthState's T0.f_2 value
            // and the stroke width, so it reads the same state that the expiry field's callback
            // was given.
            UiHelpers.divider(
                androidx.compose.foundation.layout.N0_2.r(
                    androidx.compose.foundation.layout.N0_2.e(companion2, (widthState.value as T0.f_2).a),
                    ThemeValues.dimensions(composer).strokeWidth
                ),
                ThemeValues.colors(composer).dividerColor,
                0.0f,
                0.0f,
                composer,
                0,
                12
            )

            val modifier_6 = rowScope.a(companion2, 1.0f, true)
            Preconditions.cvcSection(details.cvc, modifier_6, composer, 0)
            // The first r(true) ends the row node and the second ends the column node, matching
            // the two j0 calls in reverse order.
            impl.r(true)
            impl.r(true)
        }
        return Unit
    }
}
