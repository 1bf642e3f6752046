/*
 * Routes each call to one of twenty-two bodies picked by the constructor's kind. Kinds 0 to 19
 * cast their arguments to a scope, a composer and an int, and emit UI content through the
 * composer: labels, icons, rows, columns, gradients, onboarding images, a measurement guide,
 * dividers and a two-button toggle. Kind 20 turns a string and two flags into an error message or
 * null. Any other kind returns the OR of three booleans. The composer is the only state the UI
 * kinds share. Each row or column they open is closed before the body returns.
 */
package app.cart.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.text.B0_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.J0_2
import app.common.StateFunction
import app.filter.ui.MeasurementGuideScreens
import app.model.FeatureFlag2
import app.ui.components.ComponentKit
import app.ui.components.StateAction
import app.ui.node.NodeKeys
import app.ui.theme.AppColorKey
import app.ui.theme.AppColors
import app.ui.theme.AppThemeKey
import app.ui.theme.AppTypography2
import app.ui.toggle.ToggleViews
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2

// Composable content bodies for several screens, selected by kind.
class LoginContentLambda(val kind: Int) : rd.e_2<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit for kinds 0 to 19 by falling through to the last line. Kind 20 and every kind
     * above it return early with their own value. Each UI branch first casts all three arguments,
     * so a caller passing the wrong types fails with a ClassCastException before anything is
     * emitted.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The same instance always takes the same branch, because kind is fixed when the object is
        // built and never changes.
        when (kind) {
            // The casts on the scope and on second are bare statements whose only effect is the
            // type check; the body then reads second again as ComposerImpl.
            0 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // The text goes through only when W returns true. For third = 16, (16 and 17) is
                // 16, so W gets 0 and false; for third = 17 it gets 1 and true. When W returns
                // false, Z runs and nothing is emitted. The style is body.regular copied through
                // H0.Q_2.a with S0.l_2.c.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.acc_s_sign_in), androidx.compose.ui.t_2.p0, 0L, S0.k(6), 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 48, 500)
                else impl.Z()
            }
            // Unlike most kinds, this one receives a layout scope of type B_2 rather than I0_2.
            1 -> { first as androidx.compose.foundation.layout.B_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Has no content of its own: when W returns true the branch does nothing, and only
                // the false case calls Z.
                if (!impl.W(third and 1, (third and 17) != 16)) {
                    impl.Z()
                }
            }
            // Emits a row holding an accent-colored label followed by a chevron icon in the same
            // color.
            2 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                if (impl.W(third and 1, (third and 17) != 16)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // The row's measure policy is built from fixed arrangement and alignment
                    // values, so it is the same on every call.
                    val rowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.k, impl, 48)
                    // Folds the composer's long R into an int hash, which is later compared with T
                    // to decide whether the key hash setter must run again.
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val nodeFactory = y0.k.b
                    // Calls X.b_2.v when B returns null; this check comes before the node is
                    // opened with j0.
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    // Depending on Q, the node is created from nodeFactory or t0 is called
                    // instead. Either way the four setters below must follow in this order:
                    // measure policy, local map, key hash, then modifier.
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, rowMeasurePolicy, y0.k.f)
                    X.b_2.C(impl, localMap, y0.k.e)
                    val keyHashSetter = y0.k.g
                    // The key hash setter runs only when Q is true or T differs from the computed
                    // hash, so an unchanged hash is not written again.
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    X.b_2.C(impl, materialized, y0.k.d)
                    // The label and the icon tint both read AppColors.accent from the same
                    // colorKey, so the two always share one color.
                    val label = G1_2.z0(impl, R.string.ship_modify)
                    val bodyStyles = (impl.k(AppThemeKey.localTypography) as AppTypography2).body
                    val colorKey = AppColorKey.localColors
                    ComponentKit.text(label, null, (impl.k(colorKey) as AppColors).accent, null, 0, false, 0, 0, null, bodyStyles.regular, impl, 0, 506)
                    // The chevron gets padding from c_2.K and is then sized to 12 with N0_2.n.
                    B2_2.a(z1_2.D(R.drawable.chevron, impl, 0), null, N0_2.n(androidx.compose.foundation.layout.c_2.K(modifier, 4f, 2f, 0.0f, 0.0f, 12), 12f), (impl.k(colorKey) as AppColors).accent, impl, 432, 0)
                    // Closes the row opened above. The label and chevron emitted between j0 and
                    // this call become the row's children.
                    impl.r(true)
                } else impl.Z()
            }
            3 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Same text setup as kind 0, but with the forgot-password label, and the modifier
                // goes through N0_2.d with 1.0f instead of being passed bare.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_forgot_password_label), N0_2.d(androidx.compose.ui.t_2.p0, 1.0f), 0L, S0.k(6), 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 48, 500)
                else impl.Z()
            }
            4 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Follows the same row sequence as kind 2, but with a single child: the login
                // button label.
                if (impl.W(third and 1, (third and 17) != 16)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    val rowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.k, impl, 48)
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val nodeFactory = y0.k.b
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, rowMeasurePolicy, y0.k.f)
                    X.b_2.C(impl, localMap, y0.k.e)
                    val keyHashSetter = y0.k.g
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    X.b_2.C(impl, materialized, y0.k.d)
                    val label = G1_2.z0(impl, R.string.login_button_label)
                    val buttonStyles = (impl.k(AppThemeKey.localTypography) as AppTypography2).button
                    // Colored with onButton and styled with the typography's button.primary,
                    // unlike the body styles used by the other labels.
                    ComponentKit.text(label, null, (impl.k(AppColorKey.localColors) as AppColors).onButton, null, 0, false, 0, 0, null, buttonStyles.primary, impl, 0, 506)
                    impl.r(true)
                } else impl.Z()
            }
            5 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Passes null for the modifier and 0L for the color, and styles the guest label
                // with body.large.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_continue_as_guest), null, 0L, null, 0, false, 0, 0, null, (impl.k(AppThemeKey.localTypography) as AppTypography2).body.large, impl, 0, 510)
                else impl.Z()
            }
            6 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Emits a row of a small password-option label, a spacer and a fingerprint icon.
                if (impl.W(third and 1, (third and 17) != 16)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // Built with alignment d_2.j and flag 0, where kinds 2 and 4 use d_2.k and 48,
                    // so this row's vertical alignment differs from theirs.
                    val rowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.j, impl, 0)
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, modifier)
                    val nodeFactory = y0.k.b
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, rowMeasurePolicy, y0.k.f)
                    X.b_2.C(impl, localMap, y0.k.e)
                    val keyHashSetter = y0.k.g
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    X.b_2.C(impl, materialized, y0.k.d)
                    // The label is colored with outlineText and styled with body.small.
                    ComponentKit.text(G1_2.z0(impl, R.string.login_option_pwd_button), null, (impl.k(AppColorKey.localColors) as AppColors).outlineText, null, 0, false, 0, 0, null, (impl.k(AppThemeKey.localTypography) as AppTypography2).body.small, impl, 0, 506)
                    // Spacer of width 6 built with N0_2.r, which keeps the label apart from the
                    // fingerprint icon.
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.r(modifier, 6f))
                    // The icon comes from f2_2.v0, not from the z1_2.D painter used for the other
                    // drawables, and is sized to 20 with N0_2.n.
                    androidx.compose.foundation.w_2.d(f2_2.v0(impl, R.drawable.ic_fingerprint), N0_2.n(modifier, 20f), null, null, impl, 432, 120)
                    impl.r(true)
                } else impl.Z()
            }
            7 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Same label as kind 3, but passes null for the modifier, with its own flag and
                // mask values.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_forgot_password_label), null, 0L, S0.k(6), 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 0, 502)
                else impl.Z()
            }
            8 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Shows the try-another-method label with the same copied body style as kind 0.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_try_another_method), androidx.compose.ui.t_2.p0, 0L, S0.k(6), 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 48, 500)
                else impl.Z()
            }
            9 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Resend-code label. Unlike kinds 0 and 8, it passes null where they pass S0.k(6),
                // with mask 508 instead of 500.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_code_resend), androidx.compose.ui.t_2.p0, 0L, null, 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 48, 508)
                else impl.Z()
            }
            10 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Same setup as kind 9 but with the try-another-method label, so it differs from
                // kind 8 only in that null argument and its mask.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.login_try_another_method), androidx.compose.ui.t_2.p0, 0L, null, 0, false, 0, 0, null, H0.Q_2.a((impl.k(AppThemeKey.localTypography) as AppTypography2).body.regular, 0L, 0L, null, null, 0L, S0.l_2.c, 0, 0L, null, null, 16773119), impl, 48, 508)
                else impl.Z()
            }
            11 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                if (impl.W(third and 1, (third and 17) != 16)) {
                    // The gradient stops run from Color.k at 0.7 to the theme background at 0.9,
                    // so the lower part of the card blends into the background.
                    val stops = arrayOf(
                        Pair(0.7f, Color(Color.k)),
                        Pair(0.9f, Color((impl.k(AppColorKey.localColors) as AppColors).background))
                    )
                    // A new gradient object is built on every call, so whether the draw block is
                    // rebuilt depends on what g reports for it.
                    val gradient = FeatureFlag2.createStopGradient(*stops)
                    val modifier = androidx.compose.ui.t_2.p0
                    // Passes the gradient to g, and the result decides below whether the draw
                    // block is rebuilt.
                    val gradientChanged = impl.g(gradient)
                    var drawGradient = impl.T()
                    // The draw block is built again only when g returns true or T returns the
                    // X.l_2.a marker. Otherwise the value from T is reused as it is.
                    if (gradientChanged || drawGradient === X.l_2.a) {
                        drawGradient = B0_2(17, gradient)
                        impl.q0(drawGradient)
                    }
                    // Draws with the cached block through h_2.f, then fills the width with N0_2.d
                    // at 1.0f. The column gets this modifier, so the gradient covers the whole
                    // column.
                    val columnModifier = N0_2.d(androidx.compose.ui.draw.h_2.f(modifier, drawGradient as (Any?) -> Unit), 1.0f)
                    // Uses arrangement q.c and alignment d_2.n; the column is then opened with the
                    // same node sequence as the rows above.
                    val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.n, impl, 48)
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                    val nodeFactory = y0.k.b
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, columnMeasurePolicy, y0.k.f)
                    X.b_2.C(impl, localMap, y0.k.e)
                    val keyHashSetter = y0.k.g
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    X.b_2.C(impl, materialized, y0.k.d)
                    val sidePadding = 50f
                    // The onboarding image gets side padding of 50 twice, once through J0_2.f and
                    // once through c_2.I, and is then given height 320 by N0_2.e.
                    val imageModifier = N0_2.e(androidx.compose.foundation.layout.c_2.I(J0_2.f(modifier, sidePadding, impl, modifier, 1.0f), sidePadding, 0.0f, 2), 320f)
                    androidx.compose.foundation.w_2.c(z1_2.D(R.drawable.onboarding_card_1, impl, 0), null, imageModifier, androidx.compose.ui.d_2.a, androidx.compose.ui.layout.r_2.d, 0.0f, null, impl, 28080, 96)
                    // Ends the column through l4_2.d with 20f and true, in place of the
                    // impl.r(true) that closes the other nodes in this file.
                    l4_2.d(modifier, 20f, impl, true)
                } else impl.Z()
            }
            12 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                if (impl.W(third and 1, (third and 17) != 16)) {
                    // The stops here run the other way from kind 11: theme background at 0.7 to
                    // Color.k at 0.95.
                    val stops = arrayOf(
                        Pair(0.7f, Color((impl.k(AppColorKey.localColors) as AppColors).background)),
                        Pair(0.95f, Color(Color.k))
                    )
                    val gradient = FeatureFlag2.createStopGradient(*stops)
                    val modifier = androidx.compose.ui.t_2.p0
                    // The gradient is applied straight through w_2.f, with no remembered block,
                    // and the column then gets horizontal padding of 30.
                    val columnModifier = androidx.compose.foundation.layout.c_2.I(androidx.compose.foundation.w_2.f(modifier, gradient, null, 6), 30f, 0.0f, 2)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0)
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                    val nodeFactory = y0.k.b
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, columnMeasurePolicy, y0.k.f)
                    X.b_2.C(impl, localMap, y0.k.e)
                    val keyHashSetter = y0.k.g
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    X.b_2.C(impl, materialized, y0.k.d)
                    val typographyKey = AppThemeKey.localTypography
                    ComponentKit.text(G1_2.z0(impl, R.string.clear_fit_title_2), null, 0L, null, 0, false, 0, 0, null, (impl.k(typographyKey) as AppTypography2).title.large, impl, 0, 510)
                    // J0_2.h takes a spacing of 12 together with the subtitle resource and returns
                    // the text shown here, under the title.
                    ComponentKit.text(J0_2.h(modifier, 12f, impl, R.string.clear_fit_subtitle_2, impl), null, 0L, null, 0, false, 0, 0, null, (impl.k(typographyKey) as AppTypography2).body.large, impl, 0, 510)
                    // Ends the column through l4_2.d with 40f and true.
                    l4_2.d(modifier, 40f, impl, true)
                } else impl.Z()
            }
            13 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                if (impl.W(third and 1, (third and 17) != 16)) {
                    // A single full-width onboarding image with no column around it; it scales
                    // with r_2.a, where kind 11 uses r_2.d.
                    androidx.compose.foundation.w_2.c(z1_2.D(R.drawable.onboarding_card_2, impl, 0), null, N0_2.d(androidx.compose.ui.t_2.p0, 1.0f), null, androidx.compose.ui.layout.r_2.a, 0.0f, null, impl, 25008, 104)
                } else impl.Z()
            }
            14 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Emits a column holding a title, an animated label and a row of two toggle
                // buttons, all driven by one boolean state.
                if (impl.W(third and 1, (third and 17) != 16)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    val horizontalPadding = 30f
                    // horizontalPadding is reused later for the row's J0_2.f call, so the column
                    // and the row get the same inset of 30.
                    val columnModifier = androidx.compose.foundation.layout.c_2.I(modifier, horizontalPadding, 0.0f, 2)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, impl, 0)
                    val hashCode = java.lang.Long.hashCode(impl.R)
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, columnModifier)
                    val nodeFactory = y0.k.b
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    // The setters are kept in locals because the nested row below reuses them
                    // along with nodeFactory and keyHashSetter.
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(impl, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = y0.k.e
                    X.b_2.C(impl, localMap, setLocalMap)
                    val keyHashSetter = y0.k.g
                    if (impl.Q || impl.T() != hashCode) NodeKeys.setCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                    val setModifier = y0.k.d
                    X.b_2.C(impl, materialized, setModifier)
                    ComponentKit.text(G1_2.z0(impl, R.string.clear_fit_title_3), null, 0L, null, 0, false, 0, 0, null, (impl.k(AppThemeKey.localTypography) as AppTypography2).title.large, impl, 0, 510)
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(modifier, 12f))
                    // The same X.l_2.a marker check guards the state and the three callbacks, so
                    // each is built only once and then taken from T on later calls.
                    var remembered = impl.T()
                    val empty = X.l_2.a
                    if (remembered === empty) {
                        // The state is first created with true, so on the first pass the animated
                        // label and the alphas below start from the true case.
                        remembered = X.b_2.x(true)
                        impl.q0(remembered)
                    }
                    // X.b_2.x's result is cast unchecked to X.c0_2; its value is read as a Boolean
                    // when the alphas are worked out.
                    @Suppress("UNCHECKED_CAST")
                    val state = remembered as X.c0_2
                    val value = state.value
                    // StateFunction is built with the same state and the code 27, and is passed to
                    // the animation as its transition.
                    var transitionSpec = impl.T()
                    if (transitionSpec === empty) {
                        transitionSpec = StateFunction(state, 27)
                        impl.q0(transitionSpec)
                    }
                    // Animates between values of state.value under the label "text change",
                    // rendering each value with ToggleViews.labelContent.
                    androidx.compose.animation.m_2.a(value, null, transitionSpec as (Any?) -> Any?, null, "text change", null, ToggleViews.labelContent, impl, 1597824, 42)
                    // The inner row must open only after the column's modifier setter, so that it
                    // nests inside the column.
                    val rowModifier = J0_2.f(modifier, horizontalPadding, impl, modifier, 1.0f)
                    // Arrangement q.e with alignment d_2.k sets the layout of the two buttons and
                    // the label between them.
                    val rowMeasurePolicy = G0_2.a(androidx.compose.foundation.layout.q.e, androidx.compose.ui.d_2.k, impl, 54)
                    val rowHashCode = java.lang.Long.hashCode(impl.R)
                    val rowLocalMap = impl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(impl, rowModifier)
                    if (impl.B() == null) X.b_2.v()
                    impl.j0()
                    if (impl.Q) impl.l(nodeFactory)
                    else impl.t0()
                    X.b_2.C(impl, rowMeasurePolicy, setMeasurePolicy)
                    X.b_2.C(impl, rowLocalMap, setLocalMap)
                    if (impl.Q || impl.T() != rowHashCode) NodeKeys.setCompositeKeyHash(rowHashCode, impl, rowHashCode, keyHashSetter)
                    X.b_2.C(impl, rowMaterialized, setModifier)
                    // When state.value is true the first button gets alpha 0, otherwise alpha 1.
                    val alpha = androidx.compose.ui.draw.h_2.a(modifier, if (state.value as Boolean) 0.0f else 1.0f)
                    // StateAction codes 3 and 4 give the two buttons separate callbacks on the
                    // same state.
                    var firstAction = impl.T()
                    if (firstAction === empty) {
                        firstAction = StateAction(state, 3)
                        impl.q0(firstAction)
                    }
                    // The fourth argument is true for this button and false for the second one.
                    // The masks 27648 and 24576 also differ.
                    ToggleViews.toggleButton(alpha, null, 0, true, firstAction as rd.a_2<*>, impl, 27648, 6)
                    ToggleViews.toggleLabel(state.value, null, impl, 0)
                    // The reverse of the first alpha: with state true, the first button has alpha
                    // 0 and this one alpha 1. So in either state only one button is fully opaque.
                    val alpha2 = androidx.compose.ui.draw.h_2.a(modifier, if (!(state.value as Boolean)) 0.0f else 1.0f)
                    var secondAction = impl.T()
                    if (secondAction === empty) {
                        secondAction = StateAction(state, 4)
                        impl.q0(secondAction)
                    }
                    ToggleViews.toggleButton(alpha2, null, 0, false, secondAction as rd.a_2<*>, impl, 24576, 14)
                    // The first call closes the row and the second closes the column. Dropping
                    // either one leaves a node open.
                    impl.r(true)
                    impl.r(true)
                } else impl.Z()
            }
            15 -> { first as I0_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // The save-to-photos label, styled with body.small and passed no modifier or
                // color.
                if (impl.W(third and 1, (third and 17) != 16)) ComponentKit.text(G1_2.z0(impl, R.string.returns_save_to_photos), null, 0L, null, 0, false, 0, 0, null, (impl.k(AppThemeKey.localTypography) as AppTypography2).body.small, impl, 0, 510)
                else impl.Z()
            }
            16 -> { first as androidx.compose.foundation.layout.B_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                if (impl.W(third and 1, (third and 17) != 16)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // The guide image fills the width, is clipped with rounded shape e_2.b(12f)
                    // and is given height 112.
                    androidx.compose.foundation.w_2.c(z1_2.D(R.drawable.measurement_guide, impl, 0), null, N0_2.e(androidx.compose.ui.draw.h_2.b(N0_2.d(modifier, 1.0f), androidx.compose.foundation.shape.e_2.b(12f)), 112f), null, androidx.compose.ui.layout.r_2.d, 0.0f, null, impl, 24624, 104)
                    val spacing = 24f
                    // The guide text gets the 24 spacing and secondaryText color, with null style
                    // and mask 1018.
                    ComponentKit.text(J0_2.h(modifier, spacing, impl, R.string.measurement_guide_text_3, impl), null, (impl.k(AppColorKey.localColors) as AppColors).secondaryText, null, 0, false, 0, 0, null, null, impl, 0, 1018)
                    // Each guideItem pairs a guide string, spaced by 24 through J0_2.h, with its
                    // own icon.
                    MeasurementGuideScreens.guideItem(null, J0_2.h(modifier, spacing, impl, R.string.lens_width_size_guide, impl), impl, R.drawable.ic_lens_width, 0)
                    MeasurementGuideScreens.guideItem(null, J0_2.h(modifier, spacing, impl, R.string.lens_height_size_guide, impl), impl, R.drawable.ic_lens_height, 0)
                    MeasurementGuideScreens.guideItem(null, J0_2.h(modifier, spacing, impl, R.string.bridge_width_size_guide, impl), impl, R.drawable.ic_arc_length, 0)
                    MeasurementGuideScreens.guideItem(null, J0_2.h(modifier, spacing, impl, R.string.temple_length_size_guide, impl), impl, R.drawable.ic_arc_length, 0)
                    // A spacer of height 24 ends the guide, keeping the same spacing as the gap
                    // between items.
                    androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(modifier, spacing))
                } else impl.Z()
            }
            17 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // A divider with padding 26 from c_2.I, colored with AppColors.divider.
                if (impl.W(third and 1, (third and 17) != 16)) Q3_2.k(androidx.compose.foundation.layout.c_2.I(androidx.compose.ui.t_2.p0, 0.0f, 26f, 1), 0.0f, (impl.k(AppColorKey.localColors) as AppColors).divider, impl, 6, 2)
                else impl.Z()
            }
            18 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // A spacer of height 16 followed by A1_2.d called with null.
                if (impl.W(third and 1, (third and 17) != 16)) { androidx.compose.foundation.layout.c_2.h(impl, N0_2.e(androidx.compose.ui.t_2.p0, 16f)); A1_2.d(null, impl, 0) }
                else impl.Z()
            }
            19 -> { first as androidx.compose.foundation.lazy.d_2; second as X.m_2; third as Int
                val impl = second as ComposerImpl
                // Produces the same divider as kind 17, with the same padding and color.
                if (impl.W(third and 1, (third and 17) != 16)) Q3_2.k(androidx.compose.foundation.layout.c_2.I(androidx.compose.ui.t_2.p0, 0.0f, 26f, 1), 0.0f, (impl.k(AppColorKey.localColors) as AppColors).divider, impl, 6, 2)
                else impl.Z()
            }
            20 -> {
                // This branch does not check W. It casts and computes a value on every call.
                val value = first as String
                val secondFlag = second as Boolean
                val thirdFlag = third as Boolean
                // Returns the incomplete-phone-number message only when w0 is false for the value
                // and both flags are false. Example: value with w0 false, secondFlag false,
                // thirdFlag false gives the message; setting either flag to true gives null.
                return if (!Ad.q.w0(value) && !secondFlag && !thirdFlag) qc.a0_2(R.string.stripe_incomplete_phone_number, null) else null
            }
            else -> {
                // Reached for every kind other than 0 to 20, including negative ones; all three
                // arguments must be Booleans or the cast throws.
                val firstFlag = first as Boolean
                val secondFlag = second as Boolean
                val thirdFlag = third as Boolean
                // Returns true if any of the three flags is true. For false, false, true it
                // returns true; only all false gives false.
                return firstFlag || secondFlag || thirdFlag
            }
        }
        // Only kinds 0 to 19 reach this line, so each UI branch returns Unit whether it emitted
        // content or called Z.
        return Unit
    }
}
