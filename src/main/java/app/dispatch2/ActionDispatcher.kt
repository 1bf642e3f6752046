/*
 * Runs exactly one action per invoke() call, chosen by the integer kind among 29 numbered branches
 * plus a fallback, with target and argument cast to whatever that branch needs. The instance holds
 * only these three values, so each call works from them afresh and reads any MutableState, State
 * or ref contents at call time. The branches forward values to callbacks, launch jobs on a
 * CoroutineScope or an activity's lifecycleScope, navigate from activities, or build a result: a
 * value from the address widget's views, a Stripe HTTPS response, a serial descriptor or name map.
 * Most branches return Unit; the rest return what they build.
 */
package app.dispatch2

import Cb.Q_2
import Cb.w_2
import Gb.E_2
import H0.F_2
import Lb.H_2
import Lb.J2_2
import Lb.k0_2
import M9.P_2
import M9.T
import Nb.K_2
import Sd.W_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.textclassifier.TextClassification
import androidx.compose.material3.V_2
import androidx.compose.material3.Z1_2
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.I_2
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.model.patient.VisionScreenData
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import com.velrevex.tallatro.ui.activity.TopologyActivity
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.core.exception.APIConnectionException
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import java.io.IOException
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Destination
import patientrx.PatientRxAction
import productargs.ProductArgsBuilder
import app.cart.BaseActivity
import screens.BaseActivityJob
import screens.MaterialStateJob
import screens.PatientRxJob
import screens.WebViewJob
import topology.TopologyState
import visionflow.ResultsCloseJob
import visionresults.VisionScreenStore
import w.J_2

/**
 * Runs one of several small actions, selected by [kind], on [target] and [argument].
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : functions.ClickAction {
    /**
     * Generic casts such as MutableState<Boolean>, Ref.ObjectRef<Any?> and Array<Enum<*>> cannot
     * check their type argument at runtime, so a wrong element type fails later, where the value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Each branch casts target and argument as its first steps, so a mismatched pairing throws
        // ClassCastException before any side effect; any kind outside 0 to 28, negative included,
        // reaches the else branch.
        return when (kind) {
            0 -> {
                (target as Debouncer).submit(argument)
                Unit
            }

            1 -> {
                val inflater = LayoutInflater.from(target as Context)
                // A null widget is rejected with a "parent" NullPointerException before anything
                // is inflated.
                val widget = argument as ShippingInfoWidget? ?: throw NullPointerException("parent")
                // The layout is inflated directly into the widget, so the lookups below search the
                // views it has just received.
                inflater.inflate(R.layout.stripe_address_widget, widget)
                // Tracks the view that was looked up last, for the error message.
                var missingId = R.id.country_autocomplete_aaw
                // Each lookup that yields null leaves run early with missingId still naming that
                // view, so the throw below reports the first missing one. A found view of the
                // wrong type throws ClassCastException instead. Example: if only the city field is
                // absent, missingId is R.id.et_city_aaw when run exits.
                run {
                    val country = A1_2.w(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                        ?: return@run
                    missingId = R.id.et_address_line_one_aaw
                    val addressLineOne = A1_2.w(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                        ?: return@run
                    missingId = R.id.et_address_line_two_aaw
                    val addressLineTwo = A1_2.w(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                        ?: return@run
                    missingId = R.id.et_city_aaw
                    val city = A1_2.w(widget, R.id.et_city_aaw) as StripeEditText? ?: return@run
                    missingId = R.id.et_name_aaw
                    val name = A1_2.w(widget, R.id.et_name_aaw) as StripeEditText? ?: return@run
                    missingId = R.id.et_phone_number_aaw
                    val phoneNumber = A1_2.w(widget, R.id.et_phone_number_aaw) as StripeEditText?
                        ?: return@run
                    missingId = R.id.et_postal_code_aaw
                    val postalCode = A1_2.w(widget, R.id.et_postal_code_aaw) as StripeEditText?
                        ?: return@run
                    missingId = R.id.et_state_aaw
                    val state = A1_2.w(widget, R.id.et_state_aaw) as StripeEditText? ?: return@run
                    missingId = R.id.tl_address_line1_aaw
                    val addressLineOneLayout = A1_2.w(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                        ?: return@run
                    missingId = R.id.tl_address_line2_aaw
                    val addressLineTwoLayout = A1_2.w(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                        ?: return@run
                    missingId = R.id.tl_city_aaw
                    val cityLayout = A1_2.w(widget, R.id.tl_city_aaw) as TextInputLayout? ?: return@run
                    missingId = R.id.tl_name_aaw
                    val nameLayout = A1_2.w(widget, R.id.tl_name_aaw) as TextInputLayout? ?: return@run
                    missingId = R.id.tl_phone_number_aaw
                    val phoneNumberLayout = A1_2.w(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                        ?: return@run
                    missingId = R.id.tl_postal_code_aaw
                    val postalCodeLayout = A1_2.w(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                        ?: return@run
                    missingId = R.id.tl_state_aaw
                    val stateLayout = A1_2.w(widget, R.id.tl_state_aaw) as TextInputLayout? ?: return@run
                    // Reached only when all fifteen views are found; this non-local return leaves
                    // invoke with the W9.b_2 result and skips the throw.
                    return W9.b_2(
                        widget, country, addressLineOne, addressLineTwo,
                        city, name, phoneNumber, postalCode, state,
                        addressLineOneLayout, addressLineTwoLayout, cityLayout, nameLayout,
                        phoneNumberLayout, postalCodeLayout, stateLayout,
                    )
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: " + widget.resources.getResourceName(missingId)
                )
            }

            2 -> {
                // The value built by f0.c_2 from the argument's wrapped lambda is what target
                // receives; target's own return value is dropped.
                val content = Ba.l_2(4, argument as () -> Any?)
                val lambda = f0.c_2(1738203598, content, true)
                (target as (Any?) -> Any?).invoke(lambda)
                Unit
            }

            3 -> {
                val source = target as w_2
                // The argument goes in the fourth position, and the source fields do not follow
                // name order (d is passed tenth, l before k and j), so keep positions intact when
                // editing. The as? cast passes null when l is not a zb.p_2.
                Q_2(
                    source.a, source.b, source.c, argument as Bb.a_2, source.e, source.f, source.g,
                    source.h, source.i, source.d, source.l as? zb.p_2, source.k, source.j,
                    source.v, source.u, source.w, source.x,
                )
            }

            // Runs target first and argument second; if target throws, argument never runs.
            4 -> {
                (target as () -> Any?).invoke()
                (argument as () -> Any?).invoke()
                Unit
            }

            5 -> {
                // Only a status whose c equals Gb.r_2.Failed calls m on the activity's d value;
                // any other status does nothing.
                if (((argument as MutableState<*>).value as Gb.s_2).c == Gb.r_2.Failed) {
                    ((target as PollingActivity).d.value as E_2).m()
                }
                Unit
            }

            6 -> {
                // The ref is read once here, so later changes to it do not affect this call.
                val confirmed = (target as Ref.BooleanRef).element
                val activity = argument as VisionScreenResultsActivity
                if (confirmed) {
                    val store = activity.viewModel.store as VisionScreenStore
                    // The screen data may be null; then nothing is saved, but the close job below
                    // still starts.
                    val value = (store.screenData as MutableStateFlow<*>).value as VisionScreenData?
                    if (value != null) {
                        val viewModel = activity.viewModel
                        var patientId: String = value.patientId
                        // An empty patient id is saved as "guest". Example: data with patientId ""
                        // is passed as saveResults(ecpId, "guest", data).
                        if (patientId.length == 0) {
                            patientId = "guest"
                        }
                        viewModel.saveResults(value.ecpId, patientId, value)
                    }
                    // Launched on the activity's lifecycleScope whether or not data existed.
                    scope.CoroutineBuilders.launch(activity.lifecycleScope, null, null, ResultsCloseJob(activity, null), 3)
                } else {
                    // When not confirmed nothing is saved; the activity navigates to FindEyeDoctor
                    // instead.
                    activity.navigator.navigate(activity, Destination.FindEyeDoctor)
                }
                Unit
            }

            7 -> {
                // The producer runs on every invoke, and its result overwrites whatever the ref
                // held, null included.
                val result = (argument as () -> Any?).invoke()
                (target as Ref.ObjectRef<Any?>).element = result
                Unit
            }

            8 -> {
                // The producer's result must be an I_2; it passes through target's q0 and a8.b_2.L
                // before T0.j_2 builds the returned value.
                val coordinates = (argument as () -> Any?).invoke() as I_2
                val packed = a8.b_2.L((target as M.f_2).q0(coordinates))
                T0.j_2(packed)
            }

            9 -> {
                (target as J.d_2).d.invoke(argument as J.g_2)
                Unit
            }

            10 -> {
                val classification = argument as TextClassification
                val text = classification.text
                // A null text yields request code 0, and texts with equal hash codes share a code.
                // Example: two classifications of the same text produce the same request code.
                val requestCode = text?.hashCode() ?: 0
                val intent = classification.intent
                val pendingIntent = PendingIntent.getActivity(target as Context, requestCode, intent, 201326592)
                // On API 34 and later the intent is sent with options from I0.a_2.c and a
                // CanceledException is only logged; on older versions send() has no options and a
                // CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(I0.a_2.c(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            11 -> {
                // The state's current value is read at call time, not when the dispatcher was
                // built.
                val value = ((argument as MutableState<*>).value as Lb.a_2).a
                (target as H_2).a(Lb.d_2(value))
                Unit
            }

            12 -> {
                val owner = target as Ob.c_2
                val handler = td.a_2.M(owner, argument as Ga.n_2)
                owner.k.e(HandlerUpdate(handler))
                Unit
            }

            13 -> {
                val shown = argument as MutableState<Boolean>
                // t runs only while the flag is false; the flag is then set true on every call, so
                // repeat invocations skip t until something else resets it.
                if (!(shown.value as Boolean)) {
                    (target as w_2).t.invoke()
                }
                shown.value = true
                Unit
            }

            // The flag is cleared before c is called on the k0_2 argument.
            14 -> {
                (target as MutableState<Boolean>).value = false
                (argument as k0_2).c(J2_2.c)
                Unit
            }

            15 -> {
                val client = target as M9.w_2
                val request = argument as T
                // The configuring function is invoked with the connection and the request before
                // the request is made.
                val configure = F_2(12)
                // Opening and configuring happen outside runCatching, so exceptions there reach
                // the caller without logging or wrapping.
                val connection = URL(request.f()).openConnection() as HttpsURLConnection
                configure.invoke(connection, request)
                val stripeConnection = P_2(connection)
                val url = request.f()
                val logger = client.f as E9.d_2
                // Covers both the request and the logging of its response, so a failure in either
                // is caught.
                val result = runCatching {
                    val response = stripeConnection.a()
                    logger.c(response.toString())
                    response
                }
                // On success the response is returned at once; the code below runs only on
                // failure.
                var error = result.exceptionOrNull() ?: return result.getOrNull()
                logger.b("Exception while making Stripe API request", error)
                // Only IOException is converted, into an APIConnectionException carrying the
                // request URL; any other throwable is rethrown as it is after logging.
                if (error is IOException) {
                    error = APIConnectionException.create(error, url)
                }
                throw error
            }

            16 -> {
                val value = (argument as Fa.g_2).a
                (target as Nb.s_2).b(K_2(value))
                Unit
            }

            17 -> {
                val sent = argument as MutableState<Boolean>
                // Acts at most once while the flag stays true: the first call sends Nb.U_2.a and
                // sets the flag, and later calls do nothing.
                if (!(sent.value as Boolean)) {
                    (target as Nb.t_2).a(Nb.U_2.a)
                    sent.value = true
                }
                Unit
            }

            18 -> {
                // A new job is created on each call and launched on target with the default
                // context and start.
                val job = Qc.s_2(argument as Qc.d_2, null)
                (target as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            19 -> {
                val serializer = target as Sd.v_2
                // A descriptor already held in serializer.c is returned as it is.
                var descriptor: W_2? = serializer.c as Sd.u_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    // Built with argument as the name and one element per enum constant, in
                    // declaration order. The new descriptor is returned without being stored in
                    // serializer.c, so each call while c is null builds another. Example: an enum
                    // with three constants gives size 3 and three k calls.
                    descriptor = Sd.u_2(argument as String, values.size)
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                descriptor
            }

            20 -> {
                val builder = A.c_2(24, argument as Sd.v_2)
                Qe.h_2.m(target as String, Qd.m_2.g, arrayOf<Qd.g_2>(), builder)
            }

            21 -> {
                // Maps every alternative element name (optionally lower-cased) to its index.
                val map = LinkedHashMap<String, Int>()
                val json = argument as Td.c_2
                val descriptor = target as Qd.g_2
                // Lower-casing applies only when json.a.m is set and the descriptor's kind from
                // e() equals Qd.l_2.d; otherwise names keep their case and each element's own name
                // is not added.
                val lowercase = json.a.m && descriptor.e() == Qd.l_2.d
                Ud.k.r(descriptor, json)
                val count = descriptor.f()
                for (index in 0 until count) {
                    // Elements whose annotations yield no Td.v_2 from dd.l_2.f1 add no alternative
                    // names.
                    val annotations = (descriptor.h(index) as Iterable<*>).filterIsInstance<Td.v_2>()
                    val jsonNames = dd.l_2.f1(annotations) as Td.v_2?
                    if (jsonNames != null) {
                        val names: Array<out String>? = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercase) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                // Names reach Ud.k.g one by one, so case-folded duplicates arrive
                                // repeatedly. Example: in lower-case mode, names "Foo" and "FOO"
                                // both arrive as "foo" for the same index.
                                Ud.k.g(map, descriptor, key, index)
                            }
                        }
                    }
                    // The element's own name is added only in lower-case mode.
                    val key = if (lowercase) descriptor.g(index).lowercase(Locale.ROOT) else null
                    if (key != null) {
                        Ud.k.g(map, descriptor, key, index)
                    }
                }
                // An empty result is replaced by emptyMap(), so callers never receive the empty
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            22 -> {
                val set = target as J_2
                val elements = set.b
                val metadata = set.a
                // The last metadata word is never visited as a group, and a lastIndex below 0
                // (fewer than two words) means there is nothing to scan.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot.
                    while (true) {
                        var slots = metadata[group]
                        // Only words passing this mask test are scanned byte by byte; other groups
                        // are skipped whole.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. Example: with three words lastIndex is 1, so group 0
                            // scans 8 slots and group 1 scans 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((0xffL and slots) < 128L) {
                                    // The element index is the group times eight plus the byte
                                    // position.
                                    val element = elements[(group shl 3) + slot]
                                    (argument as CompositionImpl).D(element)
                                }
                                // Shifting right by eight brings the next slot's byte into the low
                                // position.
                                slots = slots shr 8
                            }
                            // A short count means the last group was just scanned, so the walk
                            // ends.
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        // Also ends the walk when the last group failed the mask test.
                        if (group == lastIndex) {
                            return Unit
                        }
                        group++
                    }
                }
                Unit
            }

            23 -> {
                val job = MaterialStateJob(argument as Z1_2, null)
                (target as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            24 -> {
                // c() is read from the V_2 at call time and handed to applyState.
                val value = (argument as V_2).a.c()
                (target as BaseActivity).applyState(value)
                Unit
            }

            25 -> {
                val job = BaseActivityJob(argument as BaseActivity, null)
                (target as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            26 -> {
                val activity = target as TallatroWebViewActivity
                val scope = activity.lifecycleScope
                val ref = argument as Ref.ObjectRef<*>
                // The job receives the ref itself, not its current element, and runs on the
                // activity's lifecycleScope.
                scope.launch(block = WebViewJob(activity, ref, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            27 -> {
                val activity = target as PatientRxActivity
                // The action is dispatched before the job is launched, so the view model receives
                // it first.
                activity.viewModel.dispatch(PatientRxAction(3))
                val job = PatientRxJob(activity, null)
                (argument as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            28 -> {
                val state = argument as State<*>
                val productId = (state.value as TopologyState).productId
                // A null or empty productId sends the user to the store; otherwise product detail
                // gets the name and id. Example: productId "" navigates to Destination.Store.
                val isEmpty = productId == null || productId.length == 0
                val activity: BaseActivity = target as TopologyActivity
                if (!isEmpty) {
                    val builder = ProductArgsBuilder()
                    builder.productName((state.value as TopologyState).productName)
                    builder.productId((state.value as TopologyState).productId)
                    activity.navigator.navigate(activity, Destination.ProductDetail, builder.args)
                } else {
                    activity.navigator.navigate(activity, Destination.Store)
                }
                Unit
            }

            else -> {
                // Any other kind, such as 29 or -1, recomputes the node's outline from its shape
                // d, using the size from scope.a.b(), the scope's layout direction and the scope
                // as density, and stores it in node.i.
                val node = target as androidx.compose.foundation.x_2
                val shape = node.d
                val scope = argument as y0.I_2
                node.i = shape.createOutline(scope.a.b(), scope.layoutDirection, scope)
                Unit
            }
        }
    }
}
