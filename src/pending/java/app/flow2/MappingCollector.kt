/*
 * Adapts one downstream FlowCollector so a single class can apply any of several value mappings
 * before forwarding, with the mapping fixed by the constructor's kind. Each emit casts the untyped
 * value to the type its kind expects, so pairing a kind with the wrong upstream type fails with a
 * ClassCastException. Some kinds filter and may emit nothing for an input, while the rest emit
 * exactly one mapped value or throw.
 */
package app.flow2

import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.State
import app.common.ResultEmitLambda
import app.result.ResultBundle
import app.result.ResultHolder
import app.result.ResultMapper
import app.state.PollComplete
import app.state.PollIdle
import app.state.PollInProgress
import app.state.PollState
import app.state.ReuseState
import app.ui.entry.FormFieldEntry
import app.ui.form.ElementKey
import app.ui.form.RequestSupplier
import coil.size.Dimension
import coil.size.Size
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * kind never changes, so an instance applies the same mapping for its whole life, and any value
 * outside 0..11 falls to the supplier branch.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int, // selects the mapping applied before emitting downstream
) : FlowCollector<Any?> {

    /**
     * Every branch ends in return, so exactly one mapping runs per value, and exceptions from the
     * casts or from downstream.emit propagate to the caller.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Intent status -> status kind
                val status = value as StripeIntent.Status?
                val kind = when (status) {
                    // Inside this branch kind names the mapped StatusKind and shadows the
                    // property; RequiresAction stays Active, Succeeded is the only success, and
                    // every other listed status counts as Failed.
                    StripeIntent.Status.RequiresAction -> StatusKind.Active
                    StripeIntent.Status.Succeeded -> StatusKind.Success
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.Processing,
                    StripeIntent.Status.RequiresConfirmation,
                    StripeIntent.Status.RequiresPaymentMethod,
                    StripeIntent.Status.RequiresCapture -> StatusKind.Failed
                    // A missing status is treated as still active, so a null value emits
                    // StatusKind.Active rather than Failed.
                    null -> StatusKind.Active
                }
                downstream.emit(kind)
                return
            }
            1 -> {
                // Drop nulls
                if (value != null) {
                    // Downstream never receives null from this kind.
                    downstream.emit(value)
                }
                return
            }
            // Only Data yields a value; one other state rethrows the throwable it carries, and the
            // remaining two throw IllegalStateException, all out of emit.
            2 -> {
                // Store state -> stored value
                when (val result = value as State<*>) {
                    is I1.m0_2 -> throw result.b
                    is Data<*> -> downstream.emit(result.value)
                    is I1.Z_2,
                    is I1.w0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                return
            }
            3 -> {
                // Pass only in-progress, complete or idle poll states
                val state = value as PollState
                // PollIdle is matched by equality and the other two by type, so any other poll
                // state is dropped.
                if (state is PollInProgress || state is PollComplete || state == PollIdle) {
                    downstream.emit(value)
                }
                return
            }
            4 -> {
                // Pass only true
                val enabled = value as Boolean
                // A false value is swallowed, so downstream only ever sees true.
                if (enabled) {
                    downstream.emit(value)
                }
                return
            }
            5 -> {
                // Layout size -> image size; unspecified maps to the original size
                val size = value as androidx.compose.ui.geometry.Size
                // Unspecified becomes Size.ORIGINAL, and a size with either side under 0.5 emits
                // nothing, e.g. 0.4 by 100.
                val sz = if (size == androidx.compose.ui.geometry.Size.Unspecified) {
                    Size.ORIGINAL
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    val w = size.width
                    // Each side is rounded to whole pixels, e.g. 10.6 becomes Pixels(11), while an
                    // infinite side, which passes the 0.5 check, becomes Dimension.Undefined.
                    val width = if (w.isInfinite() || w.isNaN()) Dimension.Undefined else Dimension.Pixels(size.width.roundToInt())
                    val h = size.height
                    val height = if (h.isInfinite() || h.isNaN()) Dimension.Undefined else Dimension.Pixels(size.height.roundToInt())
                    Size(width, height)
                } else {
                    null
                }
                if (sz != null) {
                    downstream.emit(sz)
                }
                return
            }
            6 -> {
                // Constraints -> image size, none when zero
                val constraints = value as Constraints
                // Zero constraints emit nothing; otherwise each bounded axis takes its max, e.g.
                // maxWidth 300 with unbounded height gives Size(Pixels(300), Undefined).
                val sz = if (constraints.isZero) {
                    null
                } else {
                    val w = if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined
                    val h = if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
                    Size(w, h)
                }
                if (sz != null) {
                    downstream.emit(sz)
                }
                return
            }
            7 -> {
                // ResultHolder -> ResultBundle over the holder's cached events
                val holder = value as ResultHolder
                val mapper = ResultMapper(holder, null)
                val builder = Gd.G_2(holder.cache.events, mapper)
                val emitter = Gd.E_2(builder, ResultEmitLambda(holder, null, 1))
                val bundle = holder.bundle
                // The new bundle keeps the old receiver and hints, takes the emitter built over
                // holder.cache.events as its first argument, and its callback invokes the holder
                // again.
                val newBundle = ResultBundle(emitter, bundle.receiver, bundle.hints, { holder.invoke() })
                downstream.emit(newBundle)
                return
            }
            8 -> {
                // Pair -> second
                val second = (value as Pair<*, *>).second
                // A pair whose second is null emits nothing.
                if (second != null) {
                    downstream.emit(second)
                }
                return
            }
            9 -> {
                // List -> first enabled value
                val first = (value as List<*>).firstOrNull() as Pair<*, *>?
                val enabledValue = first?.let {
                    (it.second as FormFieldEntry?)?.takeIf { it.enabled }?.value
                }
                // Only the first pair is examined, so when its entry is missing, disabled or has a
                // null value, nothing is emitted even if a later entry is enabled.
                if (enabledValue != null) {
                    downstream.emit(enabledValue)
                }
                return
            }
            10 -> {
                // List -> first bool from ElementKey.SaveForReuse
                val entries = value as List<*>
                val filtered = mutableListOf<Any?>()
                for (element in entries) {
                    // Collects the pairs keyed by SaveForReuse, keeping their list order.
                    if ((element as Pair<*, *>).first == ElementKey.SaveForReuse) {
                        filtered.add(element)
                    }
                }
                val bools = ArrayList<Boolean>(filtered.size)
                for (item in filtered) {
                    val entry = (item as Pair<*, *>).second as FormFieldEntry
                    // parseBoolean ignores case and yields false for anything but "true", null
                    // included.
                    bools.add(java.lang.Boolean.parseBoolean(entry.value))
                }
                val states = ArrayList<ReuseState>(bools.size)
                for (b in bools) {
                    states.add(if (b) ReuseState.RequestReuse else ReuseState.RequestNoReuse)
                }
                // Only the first matching entry decides, e.g. "TRUE" gives RequestReuse, "yes"
                // gives RequestNoReuse, and no SaveForReuse entry gives NoRequest.
                val reuseState = states.firstOrNull() ?: ReuseState.NoRequest
                downstream.emit(reuseState)
                return
            }
            11 -> {
                // List -> Map
                val entries = value as List<Pair<Any?, Any?>>
                // For a repeated key the later pair wins, e.g. (a, 1) then (a, 2) maps a to 2.
                val map = entries.toMap()
                downstream.emit(map)
                return
            }
            else -> {
                // Supplier
                val supplier = value as RequestSupplier
                // Any kind not matched above lands here, negative ones included, and whatever get
                // returns is emitted unfiltered.
                val result = supplier.get()
                downstream.emit(result)
                return
            }
        }
    }
}
