/*
 * Draws Compose content chosen by kind, each call taking a composer and an Int of changed flags.
 * Kind 0 builds a full-screen screening intro with a top bar, icon, title, three info rows and a
 * Begin button. Kind 1 builds a message column with a Continue button. Any other kind shows an
 * icon button only when onClick is non-null. Every branch first asks the composer whether it may
 * skip and calls Z when it does. Lambdas handed to children are held in composer slots and rebuilt
 * only when onClick changes, so recomposition reuses the same instances.
 */
package app.eyecare.screens

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.w_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.z_2
import androidx.fragment.app.J0_2
import app.cart.ui.HandlerLambda
import app.checkout2.ActionLambda
import app.flow4.CallbackLambda
import app.flow4.Components
import app.flow4.ThemeAccess
import app.ui.components.Widgets
import callbacks.StaticLambda
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.z1_2
import design.AppColors
import design.AppTypography
import design.LocalColors
import design.LocalTypography
import theme.AppTheme

/** Composable content picked by kind: the vision screening overview, the activation message, or an optional icon button. */
class ScreeningComposables(val kind: Int, val onClick: rd.a_2<*>?) : rd.d_2<Any?, Any?, Any?> {
    /**
     * Casts composer to ComposerImpl and changed to Int, so other argument types throw
     * ClassCastException; every branch returns cd.A_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val flags = changed as Int
                val composer = composer as ComposerImpl
                // W gets bit 0 of changed and whether bits 0–1 differ from 2. For changed = 2 that
                // is W(0, false), which may let the composer skip, and then the else branch calls
                // Z to keep the earlier output.
                if (composer.W(flags and 1, (flags and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // Fills width and height, paints the white color resource as background, and
                    // passes w_2.s(0, 0, 1, composer) on to w_2.v, so the whole screen hangs off
                    // one modifier chain.
                    val screenModifier = w_2.v(
                        w_2.g(N0_2.c(N0_2.d(modifier, 1.0f), 1.0f), ad.a_2.E(composer, R.color.white), z_2.a),
                        w_2.s(0, 0, 1, composer),
                        false,
                        14
                    )
                    val alignment = androidx.compose.ui.d_2.n
                    val policy = A_2.a(androidx.compose.foundation.layout.q.c, alignment, composer, 48)
                    // The hash of R is compared with the stored slot value further down and
                    // written only when it differs.
                    val hashCode = composer.R.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, screenModifier)
                    val factory = y0.k.b
                    // Emit the column layout node
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    // Q is true while content is being inserted, so a fresh node is built from
                    // factory; otherwise t0 reuses the node already at this position.
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    // The policy, local map and materialized modifier are applied on every pass
                    // through the y0.k setters.
                    X.b_2.C(composer, policy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setHash = y0.k.g
                    // Rewrites the hash only when inserting or when the stored value no longer
                    // matches, skipping a redundant write otherwise.
                    if (composer.Q || composer.T() != hashCode) {
                        q3.a_2.t(hashCode, composer, hashCode, setHash)
                    }
                    X.b_2.C(composer, materialized, y0.k.d)
                    // X.l_2.a marks a slot that holds nothing yet. Each of the four reads below
                    // creates a StaticLambda(12) once and stores it with q0, so later passes get
                    // the same instances back in the same slot order. Reordering these reads would
                    // hand each position a different stored object.
                    val empty = X.l_2.a
                    var first = composer.T()
                    if (first === empty) {
                        first = StaticLambda(12)
                        composer.q0(first)
                    }
                    val firstAction = first as rd.a_2<*>
                    var second = composer.T()
                    if (second === empty) {
                        second = StaticLambda(12)
                        composer.q0(second)
                    }
                    val secondAction = second as rd.a_2<*>
                    var third = composer.T()
                    if (third === empty) {
                        third = StaticLambda(12)
                        composer.q0(third)
                    }
                    val thirdAction = third as rd.a_2<*>
                    var fourth = composer.T()
                    if (fourth === empty) {
                        fourth = StaticLambda(12)
                        composer.q0(fourth)
                    }
                    // The four remembered actions go into the top bar's second through fifth
                    // parameters; the other slots are null.
                    Components.topBar(null, firstAction, secondAction, thirdAction, fourth as rd.a_2<*>, null, null, null, null, composer, 224688, 449)
                    androidx.compose.foundation.layout.c_2.h(
                        composer,
                        androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    )
                    // Draws the eye icon sized 88 through N0_2.n and tinted via m_2 from the
                    // theme's iconTint value.
                    val icon = z1_2.D(R.drawable.ic_eye_icon_bubble, composer, 0)
                    val iconModifier = N0_2.n(modifier, 88f)
                    val tint = (ThemeAccess.current(composer) as AppTheme).colors.iconTint.value
                    w_2.c(icon, null, iconModifier, null, null, 0.0f, androidx.compose.ui.graphics.m_2(tint, 5), composer, 432, 56)
                    val text = G1_2.z0(composer, R.string.vision_screening_overview)
                    val titleStyle = ((ThemeAccess.current(composer) as AppTheme).typography.material as a6_2).g
                    val titleColor = (ThemeAccess.current(composer) as AppTheme).colors.textPrimary
                    // Shared by the title padding and the button modifier, so both keep the same
                    // 24-unit side inset.
                    val horizontalPadding = 24f
                    u5_2.b(
                        text, androidx.compose.foundation.layout.c_2.K(modifier, horizontalPadding, 8f, horizontalPadding, 0.0f, 8),
                        titleColor, 0L, null, null, null, 0L, null, S0.k(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    // Three rows, each a string resource paired with a drawable, drawn by
                    // ScreeningRows.infoRow in this fixed order.
                    ScreeningRows.infoRow(R.string.screening_seven_mins, R.drawable.ic_clock, 0, composer)
                    ScreeningRows.infoRow(R.string.please_wear_visual_correction, R.drawable.ic_eye_circle, 0, composer)
                    ScreeningRows.infoRow(R.string.only_letters_displayed, R.drawable.ic_letter_a, 0, composer)
                    androidx.compose.foundation.layout.c_2.h(
                        composer,
                        androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, 68f, 0.0f, 0.0f, 13)
                    )
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A LayoutWeightElement with weight 1.0 and fill true lets this element take
                    // the space left after the fixed content, so the Begin button follows that
                    // leftover space.
                    androidx.compose.foundation.layout.c_2.h(
                        composer,
                        modifier.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
                    )
                    // Full width with the 24-unit side inset and 60 below, then N0_2.n with 50,
                    // the same call that sized the icon at 88.
                    val buttonModifier = N0_2.n(
                        androidx.compose.foundation.layout.c_2.K(N0_2.d(modifier, 1.0f), horizontalPadding, 0.0f, horizontalPadding, 60f, 2),
                        50f
                    )
                    val callback = onClick
                    // g reports whether onClick differs from the value seen last pass. If it does,
                    // or the slot is still empty, a new ActionLambda(6, onClick) replaces the
                    // stored one, so Begin never calls an outdated callback.
                    val callbackChanged = composer.g(callback)
                    var onBegin = composer.T()
                    if (callbackChanged || onBegin === empty) {
                        onBegin = ActionLambda(6, callback)
                        composer.q0(onBegin)
                    }
                    Components.primaryButton(R.string.begin, buttonModifier, onBegin as rd.a_2<*>, composer, 48, 0)
                    // Closes the layout node opened by j0 above.
                    composer.r(true)
                } else {
                    // Skipped pass: Z leaves the content from the previous pass in place.
                    composer.Z()
                }
                return cd.A_2.a
            }
            1 -> {
                val flags = changed as Int
                val composer = composer as ComposerImpl
                // Uses the same skip check and node emission as kind 0, but this column only fills
                // width and has no background or top bar.
                if (composer.W(flags and 1, (flags and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    val columnModifier = N0_2.d(modifier, 1.0f)
                    val alignment = androidx.compose.ui.d_2.n
                    val policy = A_2.a(androidx.compose.foundation.layout.q.c, alignment, composer, 48)
                    val hashCode = composer.R.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val factory = y0.k.b
                    // Emit the column layout node
                    if (composer.B() == null) {
                        X.b_2.v()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    X.b_2.C(composer, policy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setHash = y0.k.g
                    if (composer.Q || composer.T() != hashCode) {
                        q3.a_2.t(hashCode, composer, hashCode, setHash)
                    }
                    X.b_2.C(composer, materialized, y0.k.d)
                    // The title uses the title style read from LocalTypography; the subtitle and
                    // message below add the secondaryText color from LocalColors.
                    val text = G1_2.z0(composer, R.string.acc_s_activated_title)
                    val typographyLocal = LocalTypography.local
                    Widgets.text(text, null, 0L, null, 0, false, 0, 0, null, (composer.k(typographyLocal) as AppTypography).styles.title, composer, 0, 510)
                    val spacing = 16f
                    // J0_2.h receives the 16-unit spacing and a string resource, and its result is
                    // the subtitle text. The message and button text come the same way, the button
                    // with 20.
                    val subtitle = J0_2.h(modifier, spacing, composer, R.string.acc_s_activated_sub_title, composer)
                    val colorsLocal = LocalColors.local
                    Widgets.text(
                        subtitle, null, (composer.k(colorsLocal) as AppColors).secondaryText, null, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as AppTypography).styles.subtitle, composer, 0, 506
                    )
                    Widgets.text(
                        J0_2.h(modifier, spacing, composer, R.string.acc_s_activated_message, composer), null,
                        (composer.k(colorsLocal) as AppColors).secondaryText, null, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as AppTypography).styles.message, composer, 0, 506
                    )
                    val buttonText = J0_2.h(modifier, 20f, composer, R.string.acc_s_activated_button, composer)
                    val callback = onClick
                    // As with Begin, CallbackLambda(18, onClick) is rebuilt only when onClick
                    // changes or the slot is empty.
                    val callbackChanged = composer.g(callback)
                    var onContinue = composer.T()
                    if (callbackChanged || onContinue === X.l_2.a) {
                        onContinue = CallbackLambda(18, callback)
                        composer.q0(onContinue)
                    }
                    Widgets.button(buttonText, onContinue as rd.a_2<*>, false, null, composer, 0, 6)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return cd.A_2.a
            }
            else -> {
                val flags = changed as Int
                val composer = composer as ComposerImpl
                // Every kind other than 0 or 1, including negative values, ends up here.
                if (composer.W(flags and 1, (flags and 3) != 2)) {
                    val callback = onClick
                    // The two branches open groups under different keys, so moving between a null
                    // and a non-null onClick swaps the group instead of mixing their slots.
                    if (callback != null) {
                        composer.f0(-2113825268)
                        val callbackChanged = composer.g(callback)
                        var onIconClick: Any? = composer.T()
                        if (callbackChanged ||
                            onIconClick ===
                            X.l_2.a
                        ) {
                            onIconClick = HandlerLambda(29, callback)
                            composer.q0(onIconClick)
                        }
                        // Q3_2.l receives the remembered HandlerLambda(29, onClick) and
                        // Widgets.iconContent as its content.
                        Q3_2.l(onIconClick as rd.a_2<*>, null, false, null, null, Widgets.iconContent, composer, 196608, 30)
                    } else {
                        composer.f0(-2116593754)
                    }
                    // r(false) closes whichever group was opened above, so both branches leave the
                    // composer balanced.
                    composer.r(false)
                } else {
                    composer.Z()
                }
                return cd.A_2.a
            }
        }
    }
}
