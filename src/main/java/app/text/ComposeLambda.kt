/*
 * A two-argument function that dispatches on kind to many small, unrelated bodies. Composable
 * kinds take a composer and a flags int, draw only when W returns true for the low bit and for
 * whether (i and 3) differs from 2, and call Z otherwise. Other kinds fold over Id.w_2 elements,
 * configure an HttpURLConnection from an HttpRequest, or pack state fields into Ke.d_2 values.
 * Every composable kind returns Unit.
 */
package app.text

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Q0
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.text.F0_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2
import design.ThemeValues
import network.HttpMethod
import network.HttpRequest
import network.NetworkConfig
import app.cart.ui.SignUpScreens
import theme.ThemeLocals
import java.net.HttpURLConnection

class ComposeLambda(private val kind: Int) : Function2<Any?,Any?,Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
    0 -> {
        val error = p2 as S0.e_2; error.a
    }
    1 -> {
        val state = p2 as S0.s_2
        Ke.d_2.u(S0.r_2(state.a), state.b)
    }
    2, 3 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        // These kinds emit nothing; only the false branch of W leads to a call, Z.
        if (!composer.W(i and 1, (i and 3) != 2)) composer.Z()
        Unit
    }
    4 -> {
        // Returns the count plus one, so 0 gives 1 and 5 gives 6.
        val i = p1 as Int; i + 1
    }
    5 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            // Kinds 5, 6, 19, 28 and the else branch share this call and differ only in the
            // drawable and in the number given to N0_2.n: 24, 26, 20, 20 and 14.
            androidx.compose.foundation.w_2.d(f2_2.v0(composer, R.drawable.share_24px), N0_2.n(t_2.p0, 24), null, null, composer, 432, 120) }
        else composer.Z()
        Unit
    }
    6 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            androidx.compose.foundation.w_2.d(f2_2.v0(composer, R.drawable.ic_x_icon), N0_2.n(t_2.p0, 26), null, null, composer, 432, 120) }
        else composer.Z()
        Unit
    }
    7 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            // Row with the speaker icon and the "test audio" label
            val companion = t_2.p0
            val modifier = androidx.compose.foundation.layout.c_2.G(androidx.compose.foundation.w_2.g(companion,
                ad.a_2.E(composer, R.color.background_blue), androidx.compose.ui.graphics.z_2.a), 16)
            val policy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.k, composer, 48)
            val hashCode = composer.R.hashCode()
            val localMap = composer.m()
            val materialized = androidx.compose.ui.a_2.d(composer, modifier)
            val constructor = y0.k.b
            // A null from composer.B() ends here with a NullPointerException after X.b_2.v() runs.
            if (composer.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            composer.j0()
            // Q picks between creating the node through the constructor (l) and reusing one (t0).
            if (composer.Q) composer.l(constructor) else composer.t0()
            X.b_2.C(composer, policy, y0.k.f)
            X.b_2.C(composer, localMap, y0.k.e)
            val setHash = y0.k.g
            // The hash is written only when Q is set or the stored T() value differs from
            // hashCode.
            if (composer.Q || composer.T() != hashCode) q3.a_2.t(hashCode, composer, hashCode, setHash)
            X.b_2.C(composer, materialized, y0.k.d)
            androidx.compose.foundation.w_2.c(z1_2.D(R.drawable.ic_speaker_audio, composer, 0), null,
                androidx.compose.foundation.layout.c_2.G(companion, 8), null, null, 0f, null, composer, 432, 120)
            val text = G1_2.z0(composer, R.string.test_audio)
            val style = ((ThemeLocals.current(composer) as ThemeValues).material.typography as a6_2).g
            u5_2.b(text, null, (ThemeLocals.current(composer) as ThemeValues).colors.text.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            // The icon and the label are emitted between j0 and r(true), so they stay inside this
            // row.
            composer.r(true) }
        else composer.Z()
        Unit
    }
    8 -> {
        val element = p2
        // A running count over elements: null or non-Int p1 starts at 1, so the first Id.w_2 gives
        // 2 and p1 = 3 gives 4. A count of 0 returns the element itself, and elements that are not
        // Id.w_2 leave p1 unchanged.
        if (element is Id.w_2<*>) { val count = p1 as? Int ?: 1; if (count == 0) element else count + 1 } else p1
    }
    9 -> {
        (p1 as Id.w_2<*>?) ?: (p2 as? Id.w_2<*>)
    }
    10 -> {
        val state = p1 as Id.z_2; val element = p2
        // Appends at index d: b gets h(state.a) and c gets the element, then d moves on. The
        // arrays must have room for every Id.w_2 appended, or the write throws. Other elements are
        // skipped.
        if (element is Id.w_2<*>) { val value = element.h(state.a); val index = state.d; state.b[index] = value; state.d = index + 1; state.c[index] = element }
        state
    }
    11 -> { val scope = p1 as g0.k; val value = p2 as M0.y_2
        Ke.d_2.u(H0.E_2.a(value.a, H0.E_2.a, scope), H0.E_2.a(H0.P_2(value.b), H0.E_2.p, scope)) }
    12 -> { val conn = p1 as HttpURLConnection; val r = p2 as HttpRequest
        // Every property and header is set before outputStream is opened, because
        // HttpURLConnection rejects request properties once it is connected.
        conn.connectTimeout = NetworkConfig.connectTimeout; conn.readTimeout = NetworkConfig.readTimeout; conn.useCaches = r.useCaches()
        conn.requestMethod = r.method().value
        // Header keys and values are cast to String, so any other type throws ClassCastException.
        for (h in r.headers().entries) { conn.setRequestProperty(h.key as String, h.value as String) }
        if (HttpMethod.POST == r.method()) {
            conn.doOutput = true
            r.bodyHeaders()?.let { h -> for (h1 in h.entries) { conn.setRequestProperty(h1.key as String, h1.value as String) } }
            // Only POST writes a body; use closes the stream even if writeBody throws.
            conn.outputStream.use { r.writeBody(it)} }
        Unit
    }
    // Returns the first string; the second is only cast-checked.
    13 -> { val s1 = p1 as String; p2 as String; s1 }
    // True only when both flags are false.
    14 -> { val b1 = p1 as Boolean; val b2 = p2 as Boolean; !b1 && !b2 }
    15 -> {
        androidx.compose.ui.layout.M_2.c.invoke(p1)
        Unit
    }
    16, 17 -> { val composer = p1 as ComposerImpl; val i = p2 as Int
        if (!composer.W(i and 1, (i and 3) != 2)) composer.Z()
        Unit
    }
    18 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            SignUpScreens.Content(composer, 0)}
        else composer.Z()
        Unit
    }
    19 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            androidx.compose.foundation.w_2.d(f2_2.v0(composer, R.drawable.ic_forward), N0_2.n(t_2.p0, 20), null, null, composer, 432, 120) }
        else composer.Z()
        Unit
    }
    20 -> { ScrollState.g(p2 as ScrollState) }
    21 -> { p2 as LazyListState; Ke.d_2.h0(p2.k(), p2.l()) }
    // p2 is only cast-checked; each call builds a new grid b_2(1).
    22 -> { p2 as Int; androidx.compose.foundation.lazy.grid.b_2(1) }
    23 -> { p2 as androidx.compose.foundation.lazy.grid.w_2; Ke.d_2.h0(p2.g(), p2.d.c.intValue) }
    24 -> {
        p2 as m0_2
        val test = p2.c()
        // An empty result becomes null.
        if (test.isNotEmpty()) test else null }
    25 -> { p2 as androidx.compose.foundation.lazy.staggeredgrid.y_2
        val positions = p2.c
        Ke.d_2.h0((positions.c as IntArray), (positions.e as IntArray)) }
    26 -> { p2 as androidx.compose.foundation.pager.b_2
        // o() is passed to Qe.h_2.v with the bounds -0.5 and 0.5.
        Ke.d_2.h0(p2.n(), Qe.h_2.v(p2.o(), -0.5f, .5f), p2.r()) }
    27 -> { p2 as F0_2
        // The second value is true only when f holds Q0.Vertical.
        Ke.d_2.h0(p2.a.b(), p2.f.value == Q0.Vertical) }
    28 -> {
        val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            androidx.compose.foundation.w_2.d(f2_2.v0(composer, R.drawable.ic_x_icon), N0_2.n(t_2.p0, 20), null, null, composer, 432, 120) }
        else composer.Z()
        Unit
    }
    else -> { val composer = p1 as ComposerImpl; val i = p2 as Int
        if (composer.W(i and 1, (i and 3) != 2)) {
            androidx.compose.foundation.w_2.d(f2_2.v0(composer, R.drawable.ic_forward), N0_2.n(t_2.p0, 14), null, null, composer, 432, 120) }
        else composer.Z()
        Unit
    }
   } }
 }
