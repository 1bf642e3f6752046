/*
 * Holds many unrelated zero-argument actions in one class: the integer kind picks a branch of
 * invoke, and owner and payload are cast to whatever that branch needs, so a kind paired with the
 * wrong objects fails on a cast only when invoked. Branches cover lazy layout key maps, text focus
 * and magnifier placement, date picking, HTTP/2 listener and settings handling, image decoding, a
 * slot-table search, opening a web page and forwarding values to callbacks. Kind 11 queues a kind
 * 12 instance, so settings applied under the connection locks reach the listener later as a
 * separate task.
 */
package androidx.compose.foundation

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.view.Window

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.N1_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.network.model.ShippingOption
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse
import com.velrevex.tallatro.model.sec.OtpSession

import app.dispatch3.J1

import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt

import java.io.IOException
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// Runs one small action chosen by [kind], using the captured [owner] and [payload].
class X_2(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : rd.a_2<Any?>, lambdas.ClickAction {

    /**
     * Kind 6: the scope becomes owner and the block payload; the cast to id.i_2 happens here, so a
     * block of another type fails at construction rather than in invoke.
     */
    constructor(scope: Dd.y_2, block: Function1<*, *>) : this(6, scope, block as id.i_2)

    /**
     * Kind 12 swaps the order: peerSettings goes to owner and connection to payload, which is how
     * branch 12 reads them and how branch 11 builds this object.
     */
    constructor(connection: de.o_2, peerSettings: Ref.ObjectRef<*>) : this(12, peerSettings, connection)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 hands its value back only through the caller's ObjectRef, which the caller
            // reads after invoke.
            val value = y0.g_2.i(payload as a0_2, androidx.compose.ui.layout.r0_2.a)
            (owner as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        1 -> {
            // Kinds 1, 3 and 4 share one shape: unwrap the item provider from its holder, read the
            // current range from the state, build a key-to-index map from both with M3.E_2, then
            // pass state, provider and map on.
            val itemProvider = (owner as X.C_2).value as androidx.compose.foundation.lazy.grid.h_2
            val state = payload as androidx.compose.foundation.lazy.grid.w_2
            val range = state.d.f.value as xd.g_2
            val keyIndexMap = M3.E_2(range, itemProvider)
            androidx.compose.foundation.lazy.grid.i_2(state, itemProvider, keyIndexMap)
        }
        2 -> androidx.compose.foundation.lazy.layout.m0_2(owner as g0.e_2, dd.r_2.a, payload as g0.c_2)
        3 -> {
            val itemProvider = (owner as X.C_2).value as androidx.compose.foundation.lazy.staggeredgrid.d_2
            val state = payload as androidx.compose.foundation.lazy.staggeredgrid.y_2
            val range = (state.c.h as androidx.compose.foundation.lazy.layout.U_2).value as xd.g_2
            val keyIndexMap = M3.E_2(range, itemProvider)
            androidx.compose.foundation.lazy.staggeredgrid.e_2(state, itemProvider, keyIndexMap)
        }
        4 -> {
            val itemProvider = (owner as X.C_2).value as androidx.compose.foundation.pager.s_2
            val state = payload as PagerState
            val range = state.q()
            val keyIndexMap = M3.E_2(range, itemProvider)
            androidx.compose.foundation.pager.t_2(state, itemProvider, keyIndexMap)
        }
        5 -> {
            // Focus is requested only when the state's a flag is false and the node is still
            // attached; otherwise the branch does nothing.
            if (!(owner as TextFieldSelectionState).a) {
                val node = (payload as androidx.compose.foundation.text.input.internal.Y_2).k
                if (node.isAttached) {
                    androidx.compose.ui.focus.D_2.E0(node.f)
                }
            }
            Unit
        }
        6 -> {
            val block = payload as id.i_2
            Dd.B_2.B(
                owner as Dd.y_2,
                null,
                Dd.z_2.UNDISPATCHED,
                androidx.compose.foundation.text.selection.o0_2(block as Function1<Any?, Any?>, null),
                1,
            )
            Unit
        }
        7 -> {
            // Kind 7 keeps the default centre when there is no drag position, no text, no active
            // handle, no layout or transformed text, or when the drag lies too far from the line.
            val magnifierSize = ((payload as X.c0_2).value as T0.l_2).a
            val manager = owner as androidx.compose.foundation.text.selection.g0_2
            val dragPosition = manager.i()
            // Two packed NaN floats: no position.
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val text = manager.l()
                if (text != null && text.b.length != 0) {
                    val handle = manager.r.value as androidx.compose.foundation.text.P_2?
                    val mapping = if (handle == null) {
                        -1
                    } else {
                        androidx.compose.foundation.text.selection.i0_2.`$EnumSwitchMapping$0`[handle.ordinal]
                    }
                    // A mapping of -1 means no active handle; 1 and 2 read the high half of the
                    // packed selection range, 3 the low half, and any other value throws.
                    if (mapping != -1) {
                        // Start or end of the packed selection range.
                        val rawOffset = when (mapping) {
                            1, 2 -> manager.m().b shr 32
                            3 -> manager.m().b and 0xffffffffL
                            else -> throw NoWhenBranchMatchedException()
                        }.toInt()
                        val layoutResult = manager.d?.d()
                        if (layoutResult != null) {
                            val transformedText = manager.d?.e()?.a
                            if (transformedText != null) {
                                val offset = Qe.h_2.w(manager.b.n(rawOffset), 0, transformedText.b.length)
                                val dragX = Float.fromBits((layoutResult.d(dragPosition.a) shr 32).toInt())
                                val textLayout = layoutResult.a
                                val paragraph = textLayout.b
                                val line = paragraph.d(offset)
                                val lineStart = textLayout.d(line)
                                val lineEnd = textLayout.e(line)
                                val x = Qe.h_2.v(dragX, min(lineStart, lineEnd), max(lineStart, lineEnd))
                                // A zero size always passes; otherwise the gap is checked against
                                // half the size's high 32 bits, using integer division: a high
                                // half of 120 allows 60, so dragX 150 and x 100 (gap 50) sets the
                                // centre, while a high half of 80 allows 40 and keeps the default.
                                if (T0.l_2.b(magnifierSize, 0L) ||
                                    !(abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)
                                ) {
                                    val top = paragraph.f(line)
                                    // y lies halfway between top and paragraph.b(line): a top of
                                    // 40 and a b of 60 give 50.
                                    val y = (paragraph.b(line) - top) / 2 + top
                                    // x's raw float bits fill the high 32 bits and y's the low 32
                                    // bits.
                                    center = (x.toRawBits().toLong() shl 32) or
                                        (y.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                        }
                    }
                }
            }
            l0.b_2(center)
        }
        8 -> {
            val selected = (owner as N1_2).f()
            if (selected != null) {
                val millis = selected.toLong()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millis
                val zoneOffset = calendar.get(Calendar.ZONE_OFFSET)
                // Subtracting the zone and DST offsets shifts the instant so its local wall-clock
                // time equals the UTC time of the selected millis: with a +2 h zone and no DST,
                // 00:00 UTC becomes 22:00 UTC of the day before, which reads 00:00 locally.
                calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.DST_OFFSET) + zoneOffset))
                val date = calendar.time
                // The Date and its text go to the callback together as one Pair; when f() returns
                // null nothing is sent.
                val dateText = app.auth2.F_2.a.format(calendar.time)
                (payload as (Any?) -> Unit).invoke(Pair(date, dateText))
            }
            Unit
        }
        9 -> {
            (owner as (app.flow4.DialogButton) -> Unit).invoke(payload as app.flow4.DialogButton)
            Unit
        }
        10 -> {
            val connection = owner as de.o_2
            val stream = payload as de.w_2
            // A listener failure is logged at level 4 and the stream is then closed with
            // PROTOCOL_ERROR; an IOException from that close is dropped so it does not escape the
            // branch.
            try {
                connection.a.b(stream)
            } catch (e: IOException) {
                ge.c_2.a.c(
                    4,
                    "Http2Connection.Listener failure for ${connection.c}",
                    e,
                )
                try {
                    stream.c(de.a_2.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        11 -> {
            val reader = owner as de.n_2
            val settings = payload as de.A_2
            val newPeerSettings = Ref.ObjectRef<Any?>()
            val connection = reader.c as de.o_2
            var delta = 0L
            var streamsToNotify: Array<de.w_2>? = null
            // Locks are taken as connection.x, then connection; the merge, the swap of
            // connection.s and the queueing of the kind 12 task happen under both, and the
            // settings write to x still happens under x.
            synchronized(connection.x) {
                synchronized(connection) {
                    val previous = connection.s
                    // A fresh object takes previous, then the incoming settings, so connection.s
                    // is replaced, not changed in place.
                    val merged = de.A_2()
                    merged.b(previous)
                    merged.b(settings)
                    newPeerSettings.element = merged
                    // delta is the change in a(): 100 before and 300 after gives +200, while 300
                    // to 50 gives -250.
                    delta = merged.a().toLong() - previous.a()
                    // Streams are copied into an array only for a non-zero delta and a non-empty
                    // map, so the later loop needs no connection lock.
                    if (delta != 0L && !connection.b.isEmpty()) {
                        streamsToNotify = connection.b.values.toTypedArray()
                    }
                    connection.s = newPeerSettings.element as de.A_2
                    Zd.c_2.b(connection.j, connection.c + " onSettings", 0L, X_2(connection, newPeerSettings), 6)
                }
                try {
                    connection.x.a(newPeerSettings.element as de.A_2)
                } catch (e: IOException) {
                    val errorCode = de.a_2.PROTOCOL_ERROR
                    // A failed settings write fails the whole connection with PROTOCOL_ERROR as
                    // both codes.
                    connection.a(errorCode, errorCode, e)
                }
            }
            // After both connection locks are released, each copied stream's e moves by delta
            // under the stream's own lock; waiters are woken only on growth, so +200 wakes them
            // while -250 just lowers e.
            streamsToNotify?.forEach { stream ->
                synchronized(stream) {
                    stream.e += delta
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
            Unit
        }
        12 -> {
            val connection = payload as de.o_2
            // Reads the merged settings that kind 11 stored in the ObjectRef and passes them to
            // the listener with the connection.
            connection.a.a(connection, (owner as Ref.ObjectRef<*>).element as de.A_2)
            Unit
        }
        13 -> {
            // Kinds 13 to 18, 20 and 22 forward payload to the callback in owner; 13 first applies
            // dd.l_2.K0 to the entry's list, and 22 wraps the value in o5.b_2.
            val first = dd.l_2.K0((payload as Map.Entry<*, *>).value as List<*>)
            (owner as (Any?) -> Unit).invoke(first)
            Unit
        }
        14 -> {
            val onProduct = owner as (OtcProduct) -> Unit
            onProduct(payload as OtcProduct)
            Unit
        }
        15 -> {
            val onShippingOptions = owner as (ShippingOptionsResponse) -> Unit
            onShippingOptions(
                payload as ShippingOptionsResponse,
            )
            Unit
        }
        16 -> {
            val onShippingOption = owner as (ShippingOption) -> Unit
            onShippingOption(
                payload as ShippingOption,
            )
            Unit
        }
        17 -> {
            val invoke = owner as (n5.a_2) -> Unit
            invoke.invoke(payload as n5.a_2)
            Unit
        }
        18 -> {
            // Only a non-null session passes on its email; a reply without data is ignored.
            val otpSession = (owner as ApiReply<*>).toData() as OtpSession?
            if (otpSession != null) {
                (payload as (String?) -> Unit).invoke(otpSession.email)
            }
            Unit
        }
        19 -> {
            val isSampled = payload as kotlin.jvm.internal.t_2
            val imageDecoder = Ref.ObjectRef<Any?>()
            val decoder = owner as g4.x_2
            var source: g4.y_2 = decoder.a
            // When decoder.c is set, buffered.M is tested at offset 0 with each g4.r_2 value; on a
            // match, source becomes a wrapped source built with a value from B8.q on the context.
            if (decoder.c) {
                val buffered = source.e()
                if (buffered.M(0L, g4.r_2.b) || buffered.M(0L, g4.r_2.a)) {
                    val wrapped = pe.b_2.c(g4.q(source.e()))
                    val context = decoder.b.a
                    source = g4.A_2(wrapped, B8.q(context, 7), null)
                }
            }
            try {
                // The listener gets the ref, so any ImageDecoder left in it is closed in finally
                // together with the source, whether decoding returns or throws; the drawable is
                // the branch's result.
                ImageDecoder.decodeDrawable(decoder.a(source), g4.u_2(imageDecoder, decoder, isSampled))
            } finally {
                (imageDecoder.element as ImageDecoder?)?.close()
                source.close()
            }
        }
        20 -> {
            val onEvent = owner as (n5.b_2) -> Unit
            onEvent(payload as n5.b_2)
            Unit
        }
        21 -> {
            val composer: ComposerImpl = (owner as i0.b_2).a
            // Kind 21 returns dd.q.a unless composer.A is true and the payload is found.
            var result: Any? = dd.q.a
            if (composer.A) {
                val slotTable = composer.a_4
                val reader = slotTable.i()
                var location: i0.f_2? = null
                try {
                    var group = 0
                    // Find the first group whose node or slot holds the payload.
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === payload || (node as? X.G0_2)?.a === payload) {
                                location = i0.f_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = X.N0_2.c(group, groups)
                        val next = group + 1
                        // A group's slots run from its own start to the next group's start, read
                        // from entry 4 of that group's five-int record, or up to reader.e for the
                        // last group: starts of 10 and 14 give 4 slots.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === payload || (value as? X.G0_2)?.a === payload) {
                                location = i0.f_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.c()
                }
                if (location != null) {
                    val foundGroup = location.a
                    val foundSlot = location.b
                    // composer.A is checked again before a second reader is opened for Z7.b_2.L,
                    // and that result is joined with composer.M() through dd.l_2.Y0.
                    if (composer.A) {
                        val locationReader = slotTable.i()
                        try {
                            result = Z7.b_2.L(locationReader, foundGroup, foundSlot)
                        } finally {
                            locationReader.c()
                        }
                    }
                    result = dd.l_2.Y0(result as Collection<*>, composer.M() as Iterable<*>)
                }
            }
            result
        }
        22 -> {
            val action = o5.b_2(payload as n5.f_2)
            (owner as (o5.b_2) -> Unit).invoke(action)
            Unit
        }
        23 -> {
            val locale = O0.c_2.a.u().c()
            // Locale.ROOT keeps the case change independent of the device locale; under a Turkish
            // default, for example, uppercasing would turn i into a dotted capital İ.
            val language = locale.a.language.lowercase(Locale.ROOT)
            val country = locale.a.country.uppercase(Locale.ROOT)
            val uri = Uri.parse(
                String.format("https://static.afterpay.com/modal/%s.html", l4_2.b(language, "_", country)),
            )
            val intent = Intent("android.intent.action.VIEW", uri)
            (payload as Context).startActivity(intent)
            Unit
        }
        24 -> {
            J1.c(owner as e.j_2, payload as String)
            Unit
        }
        // Kinds 25 to 28 return the helper's result instead of Unit, and every kind below 0 or
        // above 28 falls through to HomeScreenKt.d with a Window and a holder.
        25 -> ConversationRatingCard.a(owner as ConversationRatingCard, payload as Context)
        26 -> ArticleResultRowComponentKt.a(
            owner as (Any?) -> Any?,
            payload as ArticleSearchResultRow.ArticleResultRow,
        )
        27 -> ArticleRowComponentKt.c(owner as (Any?) -> Any?, payload as CollectionDetailsRow.ArticleRow)
        28 -> CollectionRowComponentKt.a(owner as (Any?) -> Any?, payload as CollectionRowData)
        else -> HomeScreenKt.d(owner as Window, payload as X.c0_2)
    }
}
