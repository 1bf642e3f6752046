/*
 * Builds button UI from ButtonColors and ButtonDimens. Button swaps in defaults and passes
 * ButtonContainer a content lambda wrapping ScreenContentLambda case 0, which fills a
 * ContentBuilder from the caller's content and renders it. ButtonContainer decorates the modifier
 * with ButtonDimens values and the container color, then emits one node that holds that content.
 * IconTextButton emits a row whose modifier carries onClick, enabled and label, with an optional
 * icon box and a weighted text label whose colors switch on enabled. Each method packs a two-bit
 * state per argument into an int, uses it to choose between building content and calling Z(), and
 * ends by giving the recompose scope a lambda built from its arguments.
 */
package app.composable.wrappers

import H0.Q_2
import X.m_2
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.w_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2
import androidx.compose.ui.window.C_2

/**
 * Holds DefaultColors, which Button substitutes when bit 2 of defaults is set.
 */
object ActionButtons {
    @JvmField
    val DefaultColors: ButtonColors

    init {
        val inheritPolicy = C_2.Inherit
        val windowDefault = androidx.compose.ui.window.j_2.a
        val secondInheritPolicy = C_2.Inherit
        val thirdInheritPolicy = C_2.Inherit
        val textColor = Color.a
        // The first three arguments are Color.e and textColor twice, and the last two are the same
        // Color.b(textColor, 0.38f) result. IconTextButton reads contentColor, iconColor and their
        // disabled counterparts from a ButtonColors like this one.
        DefaultColors = ButtonColors(Color.e, textColor, textColor, Color.b(textColor, 0.38f), Color.b(textColor, 0.38f))
    }

    /**
     * Called by Button with colors and modifier already resolved. The caller's modifier is wrapped
     * with ButtonDimens.shadowElevation and a shape from cornerRadius, then with
     * colors.containerColor, then by calls that take ButtonDimens.verticalPadding. The content
     * runs inside the one node built on that chain.
     */
    @JvmStatic
    fun ButtonContainer(
        colors: ButtonColors,
        modifier: t_2,
        content: f0.c_2,
        composer: m_2,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.h0(621449936)
        // Record which arguments changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(colors)) 4 else 2) or changed
        } else {
            changed
        }
        // Each argument owns a two-bit field: colors 0x6, modifier 0x30, content 0x180. A field
        // left at zero in changed is filled with 4/32/256 when g or i returns true and with
        // 2/16/128 otherwise. A nonzero field from the caller is kept as it is.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
        }

        // The second argument to W is false only when bit 0 is clear and every field holds the low
        // pattern. For example, dirty = 2|16|128 = 146 and 146 and 0x93 = 146, so it is false;
        // with colors at 4, dirty = 148 and 148 and 0x93 = 144, so it is true. When W returns
        // false, no node is built and Z() runs instead.
        if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
            val a11yModifier = w_2.g(
                androidx.compose.ui.draw.h_2.j(
                    modifier,
                    ButtonDimens.shadowElevation,
                    androidx.compose.foundation.shape.e_2.b(ButtonDimens.cornerRadius),
                    0L,
                    0L,
                    28
                ),
                colors.containerColor,
                androidx.compose.ui.graphics.z_2.a
            )
            val intrinsicSize = n0_2.Min
            // spacingLine is the full chain that d(composerImpl, spacingLine) receives below;
            // ButtonDimens.verticalPadding is the second number given to c_2.I.
            val spacingLine = w_2.v(
                androidx.compose.foundation.layout.c_2.I(
                    androidx.compose.foundation.layout.c_2.Q(a11yModifier),
                    0.0f,
                    ButtonDimens.verticalPadding,
                    1
                ),
                w_2.s(0, 0, 1, composerImpl),
                false,
                14
            )
            // Moves content's field from bits 7–9 up to bits 10–12. The invoke below shifts it
            // down by 6 into bits 4–6, the lambda's second slot, and sets 6 in the first slot. For
            // example, a content field of 256 becomes 0x800, then 32, so the lambda gets 32 or 6 =
            // 38.
            val contentChanged = dirty shl 3 and 0x1c00

            val a11yPolicy = A_2.a(q.c, androidx.compose.ui.d_2.m, composerImpl, 0)
            val compositeKey = composerImpl.R.hashCode()
            val menuNav = composerImpl.m()
            val menuId = androidx.compose.ui.a_2.d(composerImpl, spacingLine)
            val nodeFactory = y0.k.b

            // If B() returns null, X.b_2.v() runs and a NullPointerException ends the call before
            // any node is made. IconTextButton repeats this guard for its row and its icon box.
            if (composerImpl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            composerImpl.j0()
            // Q selects between l(nodeFactory) and t0(), and the same flag also forces the
            // composite key step below.
            if (composerImpl.Q) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.t0()
            }
            // The three X.b_2.C calls pair the policy, the m() result and the materialized
            // modifier with y0.k.f, y0.k.e and y0.k.d. IconTextButton uses the same three targets
            // under the names setMeasurePolicy, setLocalMap and setModifier.
            X.b_2.C(composerImpl, a11yPolicy, y0.k.f)
            X.b_2.C(composerImpl, menuNav, y0.k.e)
            val setCompositeKey = y0.k.g
            // q3.a_2.t runs with compositeKey and y0.k.g only when Q is true or T() returns a
            // different value.
            if (composerImpl.Q || composerImpl.T() != compositeKey) {
                q3.a_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            X.b_2.C(composerImpl, menuId, y0.k.d)
            content.invoke(
                androidx.compose.foundation.layout.C_2.a,
                composerImpl,
                contentChanged shr 6 and 0x70 or 6
            )
            // Each j0() in this file is matched later in its own branch by r(true).
            composerImpl.r(true)
        } else {
            composerImpl.Z()
        }

        // Recompose with the same arguments.
        val recomposeScope = composerImpl.v()
        // The lambda takes the original changed, not dirty, and 1 as its last argument.
        if (recomposeScope != null) {
            recomposeScope.d = Aa.b_2(colors, modifier, content, changed, 1)
        }
    }

    /**
     * Bit 1 of defaults replaces modifier with t_2.p0 and bit 2 replaces colors with
     * DefaultColors. For a defaulted argument the field is forced to both bits, 6 for modifier and
     * 0x30 for colors, so no g call is made for it.
     */
    @JvmStatic
    fun Button(
        modifier: t_2,
        colors: ButtonColors,
        content: Function1<Any?, Any?>,
        composer: m_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.h0(-1430784946)
        val modifierDefault = defaults and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val colorsDefault = defaults and 2
        if (colorsDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(colors)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
        }

        var currentModifier = modifier
        var currentColors = colors
        if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = t_2.p0
            }
            if (colorsDefault != 0) {
                currentColors = DefaultColors
            }
            // The content is ScreenContentLambda case 0, which clears a ContentBuilder, runs
            // content on it and renders it with currentColors. In the flags, dirty shl 3 and 0x70
            // moves modifier's field from 0x6 to 0x30, ButtonContainer's second slot. dirty shr 3
            // and 0xe moves colors' field from 0x30 to 0x6, and 0x180 fills content's field. For
            // example, dirty = 148 gives 32 or 2 or 0x180 = 418.
            ButtonContainer(
                currentColors,
                currentModifier,
                f0.d_2.d(860259975, ScreenContentLambda(0, content, currentColors), composerImpl),
                composerImpl,
                (dirty shl 3 and 0x70) or (dirty shr 3 and 0xe or 0x180)
            )
        } else {
            composerImpl.Z()
        }

        // Recompose with the same arguments.
        val recomposeScope = composerImpl.v()
        if (recomposeScope != null) {
            // currentModifier and currentColors hold resolved values only if the first branch ran.
            // defaults is passed unchanged, so its bits still mark which arguments were defaulted.
            recomposeScope.d = ButtonRecomposeLambda(currentModifier, currentColors, content, changed, defaults, 0)
        }
    }

    /**
     * Emits a clickable row holding an optional icon box of ButtonDimens.iconSize and a text label
     * styled from the ButtonDimens label values. enabled picks between normal and disabled colors
     * for both the icon and the text.
     */
    @JvmStatic
    fun IconTextButton(
        label: String,
        enabled: Boolean,
        colors: ButtonColors,
        modifier: t_2,
        leadingIcon: rd.e_2<Any?, Any?, Any?, Any?>?,
        onClick: rd.a_2<Any?>,
        composer: m_2,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.h0(-1027365588)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(label)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(colors)) 256 else 128)
        }
        // Fields, from low to high: label 0x6, enabled 0x30 (checked with h), colors 0x180,
        // modifier 0xc00, leadingIcon 0x6000, onClick 0x30000.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(leadingIcon)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 131072 else 65536)
        }

        // 0x12493 keeps bit 0 and the low bit of all six fields, whose sum
        // 2+16+128+1024+8192+65536 is 74898. The row is skipped only when all six fields hold
        // their low pattern and bit 0 is clear.
        if (composerImpl.W(dirty and 1, (0x12493 and dirty) != 74898)) {
            val verticalAlignment = ButtonDimens.verticalAlignment
            val startArrangement = q.a
            val spacing = ButtonDimens.horizontalPadding
            val arrangement = q.g(spacing)
            // This is 1 when the enabled field equals 32 or the onClick field equals 131072, the
            // values set when h(enabled) or i(onClick) return true. A caller-supplied field such
            // as 48 for enabled does not match, since 48 and 0x70 is 48.
            val clickKeyChanged = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((0x70000 and dirty) == 131072) 1 else 0)
            var clickSlot = composerImpl.T()
            // Otherwise the value from T() is reused, unless T() returns X.l_2.a. Any new
            // ItemClickLambda is passed to q0.
            if (clickKeyChanged != 0 || clickSlot === X.l_2.a) {
                clickSlot = ItemClickLambda(0, onClick, enabled)
                composerImpl.q0(clickSlot)
            }
            // The clickable modifier gets label and the same enabled flag that selects the colors
            // below.
            val clickable = N0_2.d(w_2.l(modifier, enabled, label, clickSlot as rd.a_2<Any?>, 12), 1.0f)
            val minWidth = ButtonDimens.itemMinWidth
            val maxWidth = ButtonDimens.itemMaxWidth
            val itemHeight = ButtonDimens.itemHeight
            // horizontalPadding serves twice: as the q.g arrangement spacing and as the first
            // number given to c_2.I here.
            val rowModifier = androidx.compose.foundation.layout.c_2.I(
                N0_2.p(clickable, minWidth, itemHeight, maxWidth, itemHeight),
                spacing,
                0.0f,
                2
            )
            val rowPolicy = G0_2.a(arrangement, verticalAlignment, composerImpl, 54)
            val compositeKey = composerImpl.R.hashCode()
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
            val nodeFactory = y0.k.b
            if (composerImpl.B() == null) {
                X.b_2.v()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.Q) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy = y0.k.f
            X.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = y0.k.e
            X.b_2.C(composerImpl, localMap, setLocalMap)
            val setCompositeKey = y0.k.g
            if (composerImpl.Q || composerImpl.T() != compositeKey) {
                q3.a_2.t(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            val setModifier = y0.k.d
            X.b_2.C(composerImpl, materialized, setModifier)

            // The two branches pass keys differing by one to f0, and each f0 is matched by
            // r(false).
            if (leadingIcon == null) {
                composerImpl.f0(-1483499797)
                composerImpl.r(false)
            } else {
                composerImpl.f0(-1483499796)
                val companion = t_2.p0
                val iconSize = ButtonDimens.iconSize
                // iconModifier starts from t_2.p0, not from the caller's modifier, and iconSize
                // fills three of its number arguments.
                val iconModifier = N0_2.l(companion, iconSize, 0.0f, iconSize, iconSize, 2)
                val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
                val boxCompositeKey = composerImpl.R.hashCode()
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = androidx.compose.ui.a_2.d(composerImpl, iconModifier)
                if (composerImpl.B() == null) {
                    X.b_2.v()
                    throw NullPointerException()
                }
                composerImpl.j0()
                if (composerImpl.Q) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.t0()
                }
                X.b_2.C(composerImpl, boxPolicy, setMeasurePolicy)
                X.b_2.C(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.Q || composerImpl.T() != boxCompositeKey) {
                    q3.a_2.t(boxCompositeKey, composerImpl, boxCompositeKey, setCompositeKey)
                }
                X.b_2.C(composerImpl, boxMaterialized, setModifier)
                // A false enabled selects disabledIconColor, and leadingIcon receives the chosen
                // value wrapped in Color with flags 0.
                val iconColor = if (enabled) colors.iconColor else colors.disabledIconColor
                leadingIcon.invoke(Color(iconColor), composerImpl, 0)
                composerImpl.r(true)
                composerImpl.r(false)
            }

            // The label follows the same rule, with disabledContentColor when enabled is false.
            val textColor = if (enabled) colors.contentColor else colors.disabledContentColor
            val textStyle = Q_2(
                textColor,
                ButtonDimens.labelFontSize,
                ButtonDimens.labelFontWeight,
                null,
                null,
                ButtonDimens.labelFontFamily,
                null,
                ButtonDimens.labelLetterSpacing,
                ButtonDimens.labelLineHeight,
                16613240
            )
            val companion = t_2.p0
            if (!(1.0f > 0.0)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement with weight 1 and fill true gives the label the row width left
            // after the icon box.
            val weighted = companion.then(LayoutWeightElement(Qe.h_2.s(1.0f, Float.MAX_VALUE), true))
            // The flags keep label's field from dirty in bits 1–3 and add 0x180000, and all other
            // arguments are fixed.
            androidx.compose.foundation.text.q.c(
                label,
                weighted,
                textStyle,
                null,
                0,
                false,
                1,
                0,
                null,
                composerImpl,
                dirty and 0xe or 0x180000,
                952
            )
            composerImpl.r(true)
        } else {
            composerImpl.Z()
        }

        // Recompose with the same arguments.
        val recomposeScope = composerImpl.v()
        if (recomposeScope != null) {
            // The lambda receives every argument as passed in, together with the original changed.
            recomposeScope.d = ItemRecomposeLambda(label, enabled, colors, modifier, leadingIcon, onClick, changed)
        }
    }
}
