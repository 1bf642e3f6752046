/*
 * Picks one of 29 bodies by screenId. Most branches take a composer and an int of change bits and
 * draw an icon, an image, text or a small row or column layout, then return Unit. Cases 3 to 6
 * forward an int to a B_2 and return its result, 12 returns an id from a practice, 13 copies
 * entries of a scatter map into a saved-state map, and 14 returns its second argument. Layout
 * branches all call the composer in the same order: capture the hash and local map, check B(),
 * call j0, create or reuse the node, then set the policy, the local map, the hash and the
 * modifier. Callers must pass argument types that match the id, because every branch starts with
 * unchecked casts.
 */
package app.flow4

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.B2_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.J0_2
import app.dispatch3.ErrorContent
import app.icons.BaseAction
import app.theme.AppColors
import app.theme.AppColorsKey
import app.theme.AppThemeKey
import app.theme.AppTypography
import app.ui.components.ComponentKit
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.network.model.EcpPractice
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.z1_2

/**
 * screenId is fixed at construction and exposed as a plain field through JvmField. Implementing
 * the two-argument function type lets one class serve every branch. Any id outside 0 to 28,
 * including a negative one, falls into the else branch.
 */
class ScreenContentLambda(@JvmField val screenId: Int) : (Any?, Any?) -> Any? {

    /**
     * Composable branches return Unit, value branches return whatever their call yields, and case
     * 13 can return null. A p1 or p2 of the wrong type, or a null where an Int is cast, throws
     * ClassCastException before any drawing happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (screenId) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The body runs only when composer.W returns true for the low bit of changed and
                // for whether its two low bits differ from 2; otherwise composer.Z is called.
                // Example: changed = 6 gives 6 and 3 = 2, so the second argument is false and the
                // first is 0; changed = 3 gives true and 1.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Draws the hamburger drawable at a size of 20 with no extra options. 432 and
                    // 120 are passed through unchanged, and the same pair appears in every w_2.d
                    // call here.
                    androidx.compose.foundation.w_2.d(
                        f2_2.v0(composer, R.drawable.ic_hamburger),
                        N0_2.n(androidx.compose.ui.t_2.p0, 20f), null, null, composer, 432, 120
                    )
                } else composer.Z()
                Unit
            }

            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Uses the same gate as case 0, so a changed value of 2 in the low bits leads to
                // composer.Z in the same way.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as case 0, but it draws the adb drawable at 24 instead of
                    // 20.
                    androidx.compose.foundation.w_2.d(
                        f2_2.v0(composer, R.drawable.adb_24px),
                        N0_2.n(androidx.compose.ui.t_2.p0, 24f), null, null, composer, 432, 120
                    )
                } else composer.Z()
                Unit
            }

            2 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Nothing is drawn even when W returns true, so calling Z in the other case is the
                // only effect of this branch.
                if (!composer.W(changed and 1, (changed and 3) != 2)) composer.Z()
                Unit
            }

            // Intrinsic size queries forwarded to the measurable
            3 -> (p1 as androidx.compose.ui.layout.B_2).c(p2 as Int)
            // Cases 3 to 6 differ only in which B_2 method receives the int (c, E, q0 or K). Each
            // returns that call's value directly instead of Unit.
            4 -> (p1 as androidx.compose.ui.layout.B_2).E(p2 as Int)
            5 -> (p1 as androidx.compose.ui.layout.B_2).q0(p2 as Int)
            6 -> (p1 as androidx.compose.ui.layout.B_2).K(p2 as Int)

            7 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Builds one row: a questionnaire icon, a caption, a weighted filler and a
                // chevron, in that order.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // The policy comes from q.a and d_2.j with flag 0. Case 9 builds the same kind
                    // of policy but passes 54.
                    val rowPolicy = G0_2.a(
                        androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.j, composer, 0
                    )
                    // The hash is captured before the node is created so it can be compared with
                    // composer.T() after the node exists.
                    val compositeKeyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = y0.k.b
                    // When composer.B() returns null, X.b_2.v is called before j0. Nothing else
                    // depends on the result.
                    if (composer.B() == null) {
                        X.b_2.v()
                    }
                    composer.j0()

                    // composer.Q decides between building a new node from y0.k.b and calling t0.
                    if (composer.Q) composer.l(constructor)
                    else composer.t0()

                    // The setters run in a fixed order: the policy through y0.k.f, then the local
                    // map through y0.k.e, then the hash through y0.k.g, and the modifier through
                    // y0.k.d last.
                    X.b_2.C(composer, rowPolicy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setCompositeKeyHash = y0.k.g
                    // The hash is written only when Q is true or when T() differs from the
                    // captured value. On a later pass where T() already equals the hash, q3.a_2.t
                    // is skipped.
                    if (composer.Q || composer.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    X.b_2.C(composer, materialized, y0.k.d)

                    // The icon gets a size of 24, then c_2.K receives 6f as its third value with
                    // 11 as the last argument, so the other values stay zero.
                    val imageModifier = androidx.compose.foundation.layout.c_2.K(
                        N0_2.n(modifier, 24f), 0.0f, 0.0f, 6f, 0.0f, 11
                    )
                    androidx.compose.foundation.w_2.c(
                        z1_2.D(R.drawable.v2_questionnaire, composer, 0), null, imageModifier, null, null, 0.0f,
                        null, composer, 432, 120
                    )
                    // The caption and the chevron share this 3f value, so both get the same
                    // vertical offset inside the row.
                    val verticalPadding = 3f
                    val textModifier = androidx.compose.foundation.layout.c_2.E(modifier, 0.0f, verticalPadding, 1)
                    ComponentKit.StyledText(
                        G1_2.z0(composer, R.string.questionnaire_caps), textModifier, 0L, null, 0, false, 0, 0,
                        null, null, composer, 48, 1020
                    )
                    // The weight is the literal 1.0, so this condition is always false and the
                    // message call never runs.
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted filler is emitted between the caption and the chevron, so row
                    // order puts the chevron after any spare width.
                    androidx.compose.foundation.layout.c_2.h(
                        composer,
                        modifier.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
                    )
                    // The chevron is sized 16 and uses the same c_2.E call with verticalPadding as
                    // the caption.
                    val chevronModifier = androidx.compose.foundation.layout.c_2.E(
                        N0_2.n(modifier, 16f), 0.0f, verticalPadding, 1
                    )
                    androidx.compose.foundation.w_2.c(
                        z1_2.D(R.drawable.chevron, composer, 0), null, chevronModifier, null, null, 0.0f, null,
                        composer, 432, 120
                    )
                    // Pairs with the single j0 call earlier in this branch. All three children are
                    // emitted before it.
                    composer.r(true)
                } else composer.Z()
                Unit
            }

            8 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The help image is sized 80, which makes it the largest drawable in this
                    // class.
                    val modifier = N0_2.n(androidx.compose.ui.t_2.p0, 80f)
                    val painter = z1_2.D(R.drawable.ic_help2, composer, 0)
                    // r_2.b is supplied as the fifth argument, so the flags here (25008 and 104)
                    // differ from the 432 and 120 used by the other images.
                    androidx.compose.foundation.w_2.c(
                        painter, null, modifier, null, androidx.compose.ui.layout.r_2.b, 0.0f, null, composer,
                        25008, 104
                    )
                } else composer.Z()
                Unit
            }

            9 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // N0_2.d is given a fraction of 1.0. Case 21 and the row in the else branch
                    // use the same call.
                    val fillModifier = N0_2.d(modifier, 1.0f)
                    // This is the same row policy as case 7, but with flag 54 instead of 0.
                    val rowPolicy = G0_2.a(
                        androidx.compose.foundation.layout.q.a,
                        androidx.compose.ui.d_2.j,
                        composer,
                        54
                    )
                    val compositeKeyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val composed = androidx.compose.ui.a_2.d(composer, fillModifier)
                    val constructor = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                    }
                    composer.j0()

                    if (composer.Q) composer.l(constructor)
                    else composer.t0()

                    X.b_2.C(composer, rowPolicy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setCompositeKeyHash = y0.k.g
                    if (composer.Q || composer.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    X.b_2.C(composer, composed, y0.k.d)

                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The only child gets a weight of 1.0 with fill set to true, so it is the one
                    // element that takes the row's width.
                    val weightedRowModifier =
                        modifier.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
                    // AppColors is read twice through the same key: once for the fill colour and
                    // once for the highlight passed to PlaceholderBox.
                    val colorsKey = AppColorsKey.key
                    // The fill is applied through w_2.g with z_2.a, and the result is then passed
                    // to h_2.b with a 12f shape from e_2.b.
                    Placeholders.PlaceholderBox(
                        androidx.compose.ui.draw.h_2.b(
                            androidx.compose.foundation.w_2.g(
                                weightedRowModifier,
                                (composer.k(colorsKey) as AppColors).placeholderColor,
                                androidx.compose.ui.graphics.z_2.a
                            ),
                            androidx.compose.foundation.shape.e_2.b(12f)
                        ),
                        (composer.k(colorsKey) as AppColors).placeholderHighlightColor,
                        composer,
                        0,
                        0
                    )
                    // Pairs with the j0 call above. The placeholder is the only child in this
                    // block.
                    composer.r(true)
                } else composer.Z()
                Unit
            }

            10 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    // The column modifier uses a fraction of 1.0 and then c_2.G with 8f.
                    val paddedModifier =
                        androidx.compose.foundation.layout.c_2.G(N0_2.d(modifier, 1.0f), 8f)
                    // A column policy from q.c and d_2.n with flag 48. The else branch uses d_2.m
                    // with flag 0 instead.
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.n, composer, 48
                    )
                    val compositeKeyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val composed = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val constructor = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                    }
                    composer.j0()

                    if (composer.Q) composer.l(constructor)
                    else composer.t0()

                    X.b_2.C(composer, columnPolicy, y0.k.f)
                    X.b_2.C(composer, localMap, y0.k.e)
                    val setCompositeKeyHash = y0.k.g
                    if (composer.Q || composer.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    X.b_2.C(composer, composed, y0.k.d)

                    val title = G1_2.z0(composer, R.string.psu7_title_acc_activated)
                    // The typography key is read again for each text, so every text takes its
                    // style from the current AppTypography value.
                    val typographyKey = AppThemeKey.LocalAppTypography
                    // The title uses the headline style and leaves every other option at its
                    // default.
                    ComponentKit.StyledText(
                        title,
                        null,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typographyKey) as AppTypography).styles.headline,
                        composer,
                        0,
                        510,
                    )
                    // The 16f value serves twice: before the second text through J0_2.h and in the
                    // closing l4_2.d call.
                    val spacing = 16f
                    // J0_2.h receives the modifier, the 16f spacing and the great-job string
                    // resource, and its result becomes the text shown.
                    ComponentKit.StyledText(
                        J0_2.h(modifier, spacing, composer, R.string.psu7_label_great_job, composer),
                        null,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typographyKey) as AppTypography).styles.headline,
                        composer,
                        0,
                        510,
                    )
                    // The success text gets a smaller 6f value and a different resource, through
                    // the same J0_2.h call shape.
                    val successText = J0_2.h(modifier, 6f, composer, R.string.psu7_label_success, composer)
                    val styles = (composer.k(typographyKey) as AppTypography).styles
                    // S0.k(3) fills the fourth slot, and 502 replaces the 510 used by the other
                    // two texts, since one more argument is supplied.
                    ComponentKit.StyledText(
                        successText,
                        null,
                        0L,
                        S0.k(3),
                        0,
                        false,
                        0,
                        0,
                        null,
                        styles.body,
                        composer,
                        0,
                        502
                    )
                    // The column ends with l4_2.d, which receives the modifier, the shared 16f,
                    // the composer and true.
                    l4_2.d(modifier, spacing, composer, true)
                } else composer.Z()
                Unit
            }

            11 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Every argument is null or false except the ship title string. 12582912 and
                    // 1407 are passed as they stand.
                    ComponentKit.TextFieldWithActions(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        G1_2.z0(composer, R.string.ship_add_ship_ttl),
                        null,
                        composer,
                        12582912,
                        0,
                        1407
                    )
                } else composer.Z()
                Unit
            }

            12 -> {
                // p1 is cast only to check its type, and its value is never used. A
                // non-EcpPractice p2 throws before ecpId is read.
                p1 as Int
                val practice = p2 as EcpPractice
                practice.ecpId
            }

            13 -> {
                p1 as g0.k
                // registry.b holds the live entries as a scatter map, and registry.a receives
                // their saved states.
                val registry = p2 as g0.c_2
                val scatterMap = registry.b
                val keys = scatterMap.b
                val values = scatterMap.c
                val metadata = scatterMap.a
                // Metadata is read eight slots per long. Example: size 2 gives lastIndex 0, so one
                // group is scanned. Size 1 or 0 gives a negative value, the loop is skipped, and
                // only the existing contents of savedStates decide the result.
                val lastIndex = metadata.size - 2
                // savedStates is changed in place. Keys it holds that are not in the scatter map
                // are left as they are.
                val savedStates = registry.a

                // Walks the occupied slots of the map and stores each entry's saved state, dropping empty ones
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // A group is scanned only when the masked value of its metadata word
                        // differs from the constant; otherwise none of its slots are visited.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Example: for a group before the last, group - lastIndex is negative,
                            // its inverse is non-negative, ushr 31 gives 0, and count is 8. When
                            // group equals lastIndex, the difference is 0, the inverse is -1, ushr
                            // 31 gives 1, and count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            var offset = 0
                            while (offset < count) {
                                // Only a slot whose low byte is below 128 is copied. The shift by
                                // 8 at the end of each step moves the next slot's byte into place.
                                if ((slot and 0xffL) < 128L) {
                                    // Example: group 2, offset 3 gives index 19. keys and values
                                    // share this index.
                                    val index = (group shl 3) + offset
                                    val key = keys[index]
                                    // Each value must be a g0.e_2, or the cast throws. The result
                                    // of c() decides whether the key is removed or stored.
                                    val saved = (values[index] as g0.e_2).c()
                                    if (saved.isEmpty()) savedStates.remove(key)
                                    else savedStates.put(key, saved)
                                }
                                slot = slot shr 8
                                offset += 1
                            }
                            // A group that scanned fewer than 8 slots ends the walk at once.
                            if (count != 8) break
                        }

                        // Without this check, group would run past lastIndex into metadata words
                        // that are not read.
                        if (group == lastIndex) break

                        group += 1
                    }
                }

                // An empty result is turned into null, so callers get either null or a map with at
                // least one entry.
                if (savedStates.isEmpty()) null
                else savedStates
            }

            14 -> {
                // After checking that p1 is a g0.k, p2 is returned as it is, with no cast or copy.
                p1 as g0.k
                p2
            }

            15 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val painter = z1_2.D(R.drawable.ic_close_circle, composer, 0)
                    val tint = (composer.k(AppColorsKey.key) as AppColors).iconColor
                    // The tint comes from AppColors.iconColor. The last argument is 4, against 12
                    // in the branches that pass 0L as the tint.
                    B2_2.a(painter, null, null, tint, composer, 48, 4)
                } else composer.Z()
                Unit
            }

            16 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Identical to case 15: the same drawable, tint and flags.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val painter = z1_2.D(R.drawable.ic_close_circle, composer, 0)
                    val tint = (composer.k(AppColorsKey.key) as AppColors).iconColor
                    B2_2.a(painter, null, null, tint, composer, 48, 4)
                } else composer.Z()
                Unit
            }

            17 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val painter = z1_2.D(R.drawable.arrow_left, composer, 0)
                    // The back arrow is drawn with tint 0L and last argument 12, the same as the
                    // search and cart icons.
                    B2_2.a(painter, null, null, 0L, composer, 48, 12)
                } else composer.Z()
                Unit
            }

            18 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The fingerprint drawable is sized 25 here. Cases 19 and 20 use 44.
                    androidx.compose.foundation.w_2.d(
                        f2_2.v0(composer, R.drawable.ic_fingerprint),
                        N0_2.n(androidx.compose.ui.t_2.p0, 25f),
                        null,
                        null,
                        composer,
                        432,
                        120
                    )
                } else composer.Z()
                Unit
            }

            19 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same fingerprint drawable as case 18, but sized 44.
                    androidx.compose.foundation.w_2.d(
                        f2_2.v0(composer, R.drawable.ic_fingerprint),
                        N0_2.n(androidx.compose.ui.t_2.p0, 44f), null, null, composer, 432, 120
                    )
                } else composer.Z()
                Unit
            }

            20 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same size of 44 as case 19, so switching between the enabled and disabled
                    // drawables keeps the layout the same.
                    androidx.compose.foundation.w_2.d(
                        f2_2.v0(composer, R.drawable.ic_fingerprint_disabled),
                        N0_2.n(androidx.compose.ui.t_2.p0, 44f), null, null, composer, 432, 120
                    )
                } else composer.Z()
                Unit
            }

            21 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The box modifier starts from a fraction of 1.0 and then adds background,
                    // border, c_2.K with 10f first, and N0_2.e with 48f, in that order.
                    val modifier = N0_2.d(androidx.compose.ui.t_2.p0, 1.0f)
                    val colorsKey = AppColorsKey.key
                    val background = (composer.k(colorsKey) as AppColors).surfaceColor
                    // Background and border use shapes built from the same 12f radius, so their
                    // corners line up.
                    val cornerRadius = 12f
                    androidx.compose.foundation.layout.t_2.a(
                        N0_2.e(
                            androidx.compose.foundation.layout.c_2.K(
                                BorderKt.a(
                                    androidx.compose.foundation.w_2.g(
                                        modifier,
                                        background,
                                        androidx.compose.foundation.shape.e_2.b(cornerRadius)
                                    ),
                                    1f,
                                    (composer.k(colorsKey) as AppColors).borderColor,
                                    androidx.compose.foundation.shape.e_2.b(cornerRadius)
                                ), 10f, 0.0f, 0.0f, 0.0f, 14
                            ), 48f
                        ), composer, 0
                    )
                } else composer.Z()
                Unit
            }

            22 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // This uses B2_2.b with the value of BaseAction.icon() instead of B2_2.a with
                    // a painter from z1_2.D.
                    B2_2.b(
                        BaseAction.icon(), null, null, 0L, composer, 48, 12
                    )
                } else composer.Z()
                Unit
            }

            23 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The search icon has tint 0L and flags 48 and 12, the same call as the cart
                    // icon in case 24.
                    val painter = z1_2.D(R.drawable.ic_search, composer, 0)
                    B2_2.a(painter, null, null, 0L, composer, 48, 12)
                } else composer.Z()
                Unit
            }

            24 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val painter = z1_2.D(R.drawable.ic_cart, composer, 0)
                    B2_2.a(painter, null, null, 0L, composer, 48, 12)
                } else composer.Z()
                Unit
            }

            25 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as case 22, but it passes ErrorContent.icon() as the image.
                    B2_2.b(
                        ErrorContent.icon(), null, null, 0L, composer, 48, 12
                    )
                } else composer.Z()
                Unit
            }

            26 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Same colour lookup and last argument 4 as case 15, but it draws the try-on
                    // drawable.
                    val painter = z1_2.D(R.drawable.ic_try_on, composer, 0)
                    val tint = (composer.k(AppColorsKey.key) as AppColors).iconColor
                    B2_2.a(painter, null, null, tint, composer, 48, 4)
                } else composer.Z()
                Unit
            }

            27 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Behaves the same as case 2: it draws nothing, and W still decides whether Z is
                // called.
                if (!composer.W(changed and 1, (changed and 3) != 2)) composer.Z()
                Unit
            }

            28 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    val colorsKey = AppColorsKey.key
                    // The background is the surface colour passed through Color.b with 0.6f, in
                    // shape e_2.a, followed by c_2.G with 2f.
                    val circleModifier = androidx.compose.foundation.layout.c_2.G(
                        androidx.compose.foundation.w_2.g(
                            modifier,
                            Color.b((composer.k(colorsKey) as AppColors).surfaceColor, 0.6f),
                            androidx.compose.foundation.shape.e_2.a
                        ), 2f
                    )
                    // The last argument is 0 here because the modifier and the tint are both
                    // supplied; cases 22 and 25 pass 12 with tint 0L.
                    B2_2.b(
                        ErrorContent.icon(),
                        null,
                        circleModifier,
                        (composer.k(colorsKey) as AppColors).iconColor,
                        composer,
                        48,
                        0
                    )
                } else composer.Z()
                Unit
            }

            else -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The outer column holds a row (title, spacer, arrow), then a spacer and the
                // description text below.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.t_2.p0
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c, androidx.compose.ui.d_2.m, composer, 0
                    )
                    val compositeKeyHash = composer.R.hashCode()
                    val localMap = composer.m()
                    val composed = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = y0.k.b
                    if (composer.B() == null) {
                        X.b_2.v()
                    }
                    composer.j0()

                    if (composer.Q) composer.l(constructor)
                    else composer.t0()

                    // The four setters are kept in locals so the nested row can reuse them in the
                    // same order.
                    val setMeasurePolicy = y0.k.f
                    X.b_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = y0.k.e
                    X.b_2.C(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = y0.k.g
                    if (composer.Q || composer.T() != compositeKeyHash) {
                        q3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = y0.k.d
                    X.b_2.C(composer, composed, setModifier)

                    // The row uses a fraction of 1.0 and a policy from q.a and d_2.k with flag 48.
                    val rowModifier = N0_2.d(modifier, 1.0f)
                    val rowPolicy = G0_2.a(
                        androidx.compose.foundation.layout.q.a, androidx.compose.ui.d_2.k, composer, 48
                    )
                    // A fresh hash and local map are read for the row, after the outer column node
                    // has been set up.
                    val rowCompositeKeyHash = composer.R.hashCode()
                    val rowLocalMap = composer.m()
                    val rowComposed = androidx.compose.ui.a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        X.b_2.v()
                    }
                    composer.j0()

                    // The row reuses the outer constructor from y0.k.b, so both nodes are built
                    // the same way.
                    if (composer.Q) composer.l(constructor)
                    else composer.t0()

                    X.b_2.C(composer, rowPolicy, setMeasurePolicy)
                    X.b_2.C(composer, rowLocalMap, setLocalMap)
                    if (composer.Q || composer.T() != rowCompositeKeyHash) {
                        q3.a_2.t(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.C(composer, rowComposed, setModifier)

                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight sits on the title text itself, so the title takes the row's spare
                    // width and the spacer and arrow follow it.
                    val weightedRowModifier =
                        modifier.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
                    ComponentKit.StyledText(
                        G1_2.z0(composer, R.string.fedex_easy_returns),
                        weightedRowModifier,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(AppThemeKey.LocalAppTypography) as AppTypography).styles.label,
                        composer,
                        0,
                        508
                    )

                    val spacing = 16f
                    // N0_2.r with the shared 16f puts the gap between the title and the arrow.
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.r(modifier, spacing))

                    val arrowModifier = N0_2.n(modifier, 20f)
                    // The arrow is sized 20, with tint 0L, flags 432 and last argument 8.
                    B2_2.a(z1_2.D(R.drawable.arrow_right, composer, 0), null, arrowModifier, 0L, composer, 432, 8)
                    // Pairs with the row's j0 call. The spacer and the description after it belong
                    // to the outer column, not to the row.
                    composer.r(true)

                    // N0_2.e with the same 16f adds the gap between the row and the description.
                    androidx.compose.foundation.layout.c_2.h(composer, N0_2.e(modifier, spacing))
                    // The description passes a null style and last argument 1022, unlike the
                    // title, which sets its label style and uses 508.
                    ComponentKit.StyledText(
                        G1_2.z0(composer, R.string.fedex_easy_returns_desc),
                        null,
                        0L,
                        null,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        1022
                    )
                    // Pairs with the outer column's j0 call and closes this branch's layout after
                    // both children.
                    composer.r(true)
                } else composer.Z()
                Unit
            }
        }

}
