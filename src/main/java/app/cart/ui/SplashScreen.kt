package app.cart.ui

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.z0
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.a_2
import androidx.compose.ui.d_2
import androidx.compose.ui.t_2
import appstyle.AppTypography
import appstyle.TypographyLocals
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import navigation.NavigateRecompose
import widgets.AppWidgets

fun SplashScreen(navigate: Function0<Unit>, composer: X.m_2, changed: Int) {
    val impl = composer as ComposerImpl
    impl.h0(624434475)
    // Example: with changed 0 and impl.i(navigate) true, dirty is 4, so dirty and 3 is 0, not 2,
    // and the second argument to W is true; with impl.i false, dirty is 2 and that argument is
    // false. Any nonzero changed and 6 keeps changed as it is.
    val dirty = if ((changed and 6) == 0) (if (impl.i(navigate)) 4 else 2) or changed else changed
    if (impl.W(dirty and 1, (dirty and 3) != 2)) {
        // SplashNavigateEffect is built with null as its second argument. It is rebuilt only when
        // navigate's slot reads 4.
        val callbackChanged = (dirty and 0xe) == 4
        var stored = impl.T()
        // A new SplashNavigateEffect is also built when the stored value equals X.l_2.a; otherwise
        // the stored one is reused.
        if (callbackChanged || stored == X.l_2.a) {
            stored = SplashNavigateEffect(navigate, null)
            impl.q0(stored)
        }
        // The effect is handed on as a two-argument function whose invoke ignores the scope and
        // runs the delay and navigate on the given continuation.
        X.b_2.f(impl, Unit, stored as Function2<Dd.y_2, kotlin.coroutines.Continuation<Unit>, Any?>)
        val companion = t_2.p0
        val padding = 16f
        // The same 16 is reused for the trailing spacer at the bottom.
        val screenModifier = c_2.G(companion, padding).then(N0_2.c)
        val centerHorizontal = d_2.n
        val policy = A_2.a(androidx.compose.foundation.layout.q.g, centerHorizontal, impl, 54)
        val hash = java.lang.Long.hashCode(impl.R)
        val locals = impl.m()
        val materialized = a_2.d(impl, screenModifier)
        val nodeFactory = y0.k.b
        // When impl.B() returns null, X.b_2.v() is called and a NullPointerException is thrown, so
        // nothing below runs; both nested blocks repeat this check.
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
        val setMeasurePolicy = y0.k.f
        X.b_2.C(impl, policy, setMeasurePolicy)
        val setLocalMap = y0.k.e
        X.b_2.C(impl, locals, setLocalMap)
        val setCompositeHash = y0.k.g
        // The composite hash is written only when impl.Q is set or the stored value differs from
        // it; both nested blocks do the same with their own hashes.
        if (impl.Q || impl.T() != hash) {
            q3.a_2.t(hash, impl, hash, setCompositeHash)
        }
        val setModifier = y0.k.d
        X.b_2.C(impl, materialized, setModifier)
        c_2.h(impl, N0_2.e(companion, 1f))
        val centerArrangement = androidx.compose.foundation.layout.q.d
        val logoPolicy = A_2.a(centerArrangement, centerHorizontal, impl, 54)
        val logoHash = java.lang.Long.hashCode(impl.R)
        val logoLocals = impl.m()
        val logoMaterialized = a_2.d(impl, companion)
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
        X.b_2.C(impl, logoPolicy, setMeasurePolicy)
        X.b_2.C(impl, logoLocals, setLocalMap)
        if (impl.Q || impl.T() != logoHash) {
            q3.a_2.t(logoHash, impl, logoHash, setCompositeHash)
        }
        X.b_2.C(impl, logoMaterialized, setModifier)
        val logoModifier = N0_2.e(companion, 45f)
        androidx.compose.foundation.w_2.c(
            z1_2.D(R.drawable.ic_tallatro_text, impl, 0),
            null,
            logoModifier,
            null,
            androidx.compose.ui.layout.r_2.f,
            0f,
            null,
            impl,
            25008,
            104,
        )
        val spacing = 24f
        val tagline = androidx.fragment.app.J0_2.h(companion, spacing, impl, R.string.your_digital_eye_care_ally, impl)
        val typography = TypographyLocals.localTypography
        // Each label reads the typography local and casts it to AppTypography, so a value of
        // another type there throws ClassCastException.
        AppWidgets.Label(tagline, null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).headings.label, impl, 0, 510)
        l4_2.d(companion, 70f, impl, true)
        val footerPolicy = A_2.a(centerArrangement, centerHorizontal, impl, 54)
        val footerHash = java.lang.Long.hashCode(impl.R)
        val footerLocals = impl.m()
        val footerMaterialized = a_2.d(impl, companion)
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
        X.b_2.C(impl, footerPolicy, setMeasurePolicy)
        X.b_2.C(impl, footerLocals, setLocalMap)
        if (impl.Q || impl.T() != footerHash) {
            q3.a_2.t(footerHash, impl, footerHash, setCompositeHash)
        }
        X.b_2.C(impl, footerMaterialized, setModifier)
        AppWidgets.Label(G1_2.z0(impl, R.string.powered_by), null, 0L, null, 0, false, 0, 0, null, (impl.k(typography) as AppTypography).body.regular, impl, 0, 510)
        c_2.h(impl, N0_2.e(companion, 12f))
        val brandModifier = N0_2.o(80f, 20f, companion)
        androidx.compose.foundation.w_2.c(z1_2.D(R.drawable.velrevex_text, impl, 0), null, brandModifier, null, null, 0f, null, impl, 48, 120)
        AppWidgets.Label(
            androidx.fragment.app.J0_2.h(companion, spacing, impl, R.string.copyright_code_splash, impl),
            null,
            0L,
            null,
            0,
            false,
            0,
            0,
            null,
            (impl.k(typography) as AppTypography).body.regular,
            impl,
            0,
            510,
        )
        c_2.h(impl, N0_2.e(companion, padding))
        impl.r(true)
        impl.r(true)
    } else {
        // When W returns false, only impl.Z runs: no effect is stored or started and nothing is
        // laid out in this call.
        impl.Z()
    }
    // Whichever branch ran, a non-null impl.v() gets a NavigateRecompose built from navigate and
    // the original changed, not dirty.
    val scope = impl.v()
    if (scope != null) {
        scope.d = NavigateRecompose(navigate, changed, 11)
    }
}
