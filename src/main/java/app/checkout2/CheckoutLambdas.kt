/*
 * Gathers ten four-argument callbacks in one Function4 and picks the body by caseIndex: values 0
 * to 8 each pick their own body, and any other value runs the last one. Each body casts its
 * arguments and captured to the types it expects, so passing the wrong kind of value for the
 * chosen index fails with a ClassCastException. Two bodies create or reuse remembered callbacks
 * through the passed ComposerImpl. One builds a cursor for an SQLite query. The others compute a
 * flag, a state, a typeface or a field list from their inputs and the captured object.
 */
package app.checkout2

import H5.e0_2
import Ja.M2_2
import Lb.v1_2
import Z4.y1_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.ComposerImpl
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import com.google.android.gms.internal.measurement.F1_2
import app.dispatch3.M0_2
import app.ui.form.V0_2
import rb.N1_2
import rb.j0_2
import rb.k0_2
import rb.t0_2
import rb.z0

class CheckoutLambdas(
    val caseIndex: Int,
    val captured: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> run {
                val requiresAction = p1 as Boolean
                val isAuthError = p2 as Boolean
                val isDone = p3 as Boolean
                val hasError = p4 as Boolean
                val vm = captured as PaymentViewModel
                // Without vm.a.a, both requiresAction and isAuthError must hold; with it,
                // isAuthError alone decides.
                val shouldNotify = if (!vm.a.a) requiresAction && isAuthError else isAuthError
                val config = vm.f
                // allowed becomes false when isDone is false while config.b is Always, or when
                // hasError is false while config.d is Full. For example, isDone=false with
                // config.b Always gives false whatever hasError is.
                val allowed = !(!isDone && config.b == k0_2.Always || !hasError && config.d == j0_2.Full)
                return shouldNotify && allowed
            }

            1 -> run {
                p1 as androidx.compose.animation.o_2
                p2 as j3.i_2
                val impl = p3 as X.m_2 as ComposerImpl
                p4 as Int
                val screen = captured as VisionTestInstructionsActivity
                // Callbacks are remembered and only recreated when the activity changes.
                val contentChanged = impl.i(screen)
                var contentAction = impl.T()
                if (contentChanged || contentAction === X.l_2.a) {
                    // The second argument, 1 here and 2 for the button callback below, is what
                    // makes the two stored H4.l0_2 callbacks differ.
                    contentAction = H4.l0_2(screen, 1)
                    impl.q0(contentAction)
                }
                I4.a_2.h(contentAction as () -> Unit, impl, 0)
                val buttonChanged = impl.i(screen)
                var buttonAction = impl.T()
                if (buttonChanged || buttonAction === X.l_2.a) {
                    buttonAction = H4.l0_2(screen, 2)
                    impl.q0(buttonAction)
                }
                a.a_2.a(0, 1, impl, buttonAction as () -> Unit, false)
                return Unit
            }

            2 -> run {
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val program = I3.h_2(query!!)
                (captured as H3.h_2).a(program)
                // Returns a plain SQLiteCursor over the same driver, edit table and query, in the
                // argument shape of SQLiteDatabase.CursorFactory.newCursor.
                return SQLiteCursor(driver, editTable, query)
            }

            3 -> run {
                val paymentMethods = p1 as List<*>
                val selectedMethod = p2 as rb.l_2?
                val allowsRemoval = p3 as Boolean
                val isEditable = p4 as Boolean
                captured as Nb.s_2
                // NONE when nothing is selected or the list is empty. A single method gives
                // MANAGE_ONE only if selectedMethod.d(isEditable) or allowsRemoval holds. Two or
                // more methods always give MANAGE_ALL, so three methods with both flags false
                // still yield MANAGE_ALL.
                val paymentSheetState = if (selectedMethod == null) {
                    Nb.E_2.NONE
                } else {
                    when (paymentMethods.size) {
                        0 -> Nb.E_2.NONE
                        1 -> if (selectedMethod.d(isEditable) || allowsRemoval) Nb.E_2.MANAGE_ONE else Nb.E_2.NONE
                        else -> Nb.E_2.MANAGE_ALL
                    }
                }
                return paymentSheetState
            }

            4 -> run {
                val queryData = p1 as Kb.a_2?
                val isNewData = p2 as Boolean?
                val isSummaryReady = p3 as Boolean
                val config = p4 as Ga.k?
                val items = if (queryData != null) queryData.d else emptyList()
                // Without queryData the items fall back to an empty list, and the label needs both
                // config.b and queryData.
                val label = if (config != null && config.b && queryData != null) queryData.e else null
                val vm = captured as Ob.d_2
                var homeSheetState: Any? = null
                // With isNewData null no state is built and an empty list is returned. vm.f gates
                // both showButton and isEditing, so with vm.f false both are false even when
                // isSummaryReady and isNewData are true.
                if (isNewData != null) {
                    val enabled = vm.f
                    val showButton = isSummaryReady && enabled
                    val isEditing = isNewData && enabled
                    val flag = vm.g.invoke() as Boolean
                    homeSheetState = M0_2.r(items, showButton, isEditing, vm.e, flag, label)
                }
                // An empty list also replaces a null result from M0_2.r.
                return homeSheetState ?: emptyList<Any?>()
            }

            5 -> run {
                val screen = p1 as Ab.u_2
                val isPriceFetched = p2 as Boolean
                val selection = p3 as zb.v_2?
                var buttonState = p4 as v1_2?
                if (buttonState == null) {
                    val binding = captured as F1_2
                    val customLabel = (binding.c as t0_2).j
                    // customLabel, when set, replaces the default label resource.
                    val sectionData = if (customLabel != null) {
                        e2.c_2.E(customLabel)
                    } else {
                        e2.c_2.D(R.string.stripe_continue_button_label)
                    }
                    // enabled needs both a fetched price and a selection. For example,
                    // isPriceFetched=true with selection null gives a disabled button.
                    val enabled = isPriceFetched && selection != null
                    buttonState = v1_2(sectionData, binding.d as () -> Unit, enabled, false)
                    val selectionShown = selection != null && selection.a() && screen.l()
                    // Unless screen.e() holds or the selection is shown, null is returned and the
                    // button built above is dropped.
                    if (!screen.e() && !selectionShown) {
                        return null
                    }
                }
                return buttonState
            }

            6 -> run {
                val family = p1 as L0.n_2?
                val weight = p2 as L0.y_2?
                val style = p3 as L0.u_2
                val synthesis = p4 as L0.v_2
                val entry = captured as P0.c_2
                val result = (entry.e as L0.o_2).b(family, weight, style.a, synthesis.a)
                val typeface: Typeface
                // Only a result that is not an L0.L_2 passes through Ue.h_2, together with the
                // previous entry.j. Its output is written back to entry.j, so each such call
                // replaces the holder kept on entry. An L0.L_2 result yields its typeface directly
                // and leaves entry.j as it was.
                if (result !is L0.L_2) {
                    val holder = Ue.h_2(result, entry.j)
                    entry.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                return typeface
            }

            7 -> run {
                p1 as androidx.compose.animation.o_2
                p2 as j3.i_2
                val impl = p3 as X.m_2 as ComposerImpl
                p4 as Int
                val activity = captured as TallatroWebViewActivity
                val changed = impl.i(activity)
                var onClose = impl.T()
                // Same reuse rule as the activity callbacks above: y1_2(activity, 1) is rebuilt
                // and stored only when i reports a change or T holds X.l_2.a.
                if (changed || onClose === X.l_2.a) {
                    onClose = y1_2(activity, 1)
                    impl.q0(onClose)
                }
                b5.r_2.u(onClose as () -> Unit, impl, 0)
                return Unit
            }

            8 -> run {
                val cardNumber = p1 as String?
                @Suppress("UNCHECKED_CAST")
                val otherFields = p2 as List<V0_2>
                p3 as Unit?
                p4 as Unit?
                val vm = captured as qc.b_2
                // isHidden removes vm.i from every list built below, and a set vm.f removes vm.d.
                val isHidden = vm.c.f() == qc.e_2.HIDDEN
                // intent ends with vm.j and leaves out otherFields, while baseUIState plus
                // otherFields leaves out vm.j.
                val intent = listOfNotNull<V0_2>(
                    if (!isHidden) vm.i else null,
                    if (!vm.f) vm.d else null,
                    vm.j
                )
                val baseUIState = listOfNotNull<V0_2>(
                    if (!isHidden) vm.i else null,
                    if (!vm.f) vm.d else null
                )
                val allowedCardNumber = baseUIState + otherFields
                val idField = vm.c
                // Only an h_2 idField for which td.a_2.h0 returns true, given cardNumber and vm.e,
                // takes intent. Every other idField gets the optional vm.i and vm.d followed by
                // otherFields. For example, isHidden true, vm.f true, an i_2 idField and
                // otherFields [x] give [x] before the checks below.
                val idProperty = if (idField is qc.h_2) {
                    if (!td.a_2.h0(idField, cardNumber, vm.e)) allowedCardNumber else intent
                } else if (idField !is qc.i_2) {
                    listOfNotNull<V0_2>(
                        if (!isHidden) vm.i else null,
                        if (!vm.f) vm.d else null
                    ) + otherFields
                } else {
                    allowedCardNumber
                }
                val fields = idProperty.toMutableList<Any?>()
                // vm.h and then vm.k are appended after the chosen list, each only when
                // idField.e() or idField.g() respectively is not HIDDEN.
                if (idField.e() != qc.e_2.HIDDEN) fields.add(vm.h)
                if (idField.g() != qc.e_2.HIDDEN) fields.add(vm.k)
                return fields.toList()
            }

            else -> run {
                val exists = p1 as Boolean?
                val đang_tải = p2 as String?
                val emailExists = p3 as Boolean
                val isComplete = p4 as Ga.n_2?
                val hasSummary = isComplete != null && isComplete.p
                // hasSummary needs a non-null isComplete whose p is true. A null isComplete also
                // yields empty summaryTexts.
                val summaryTexts = isComplete?.t() ?: emptyList()

                val viewModel = captured as N1_2
                val paymentButtonTexts = viewModel.N
                val summaryTypeEnum = viewModel.z.b.c?.f

                // Each z0 constant maps to the zb.b_2 constant of the same name, and a null
                // summary type falls back to Pay, like z0.Pay.
                val paymentButtonType = when (summaryTypeEnum) {
                    z0.Buy -> zb.b_2.Buy
                    z0.Book -> zb.b_2.Book
                    z0.Checkout -> zb.b_2.Checkout
                    z0.Donate -> zb.b_2.Donate
                    z0.Order -> zb.b_2.Order
                    z0.Subscribe -> zb.b_2.Subscribe
                    z0.Plain -> zb.b_2.Plain
                    z0.Pay, null -> zb.b_2.Pay
                }

                // The last argument is true only when isComplete is non-null and its a is an M2_2.
                // The two checkout actions are passed as references bound to viewModel, so they
                // run against this view model whenever e0_2.p's result calls them.
                return e0_2.p(
                    exists,
                    đang_tải,
                    hasSummary,
                    paymentButtonType,
                    emailExists,
                    summaryTexts,
                    paymentButtonTexts,
                    viewModel::checkoutWithGooglePay,
                    viewModel::checkoutWithLink,
                    isComplete?.a is M2_2
                )
            }
        }
    }
}
