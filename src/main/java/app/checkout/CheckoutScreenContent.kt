/*
 * Turns one text value into one of several callbacks, chosen by kind when it is invoked with two
 * arguments. Kind 0 treats the second argument as a card widget view-model, stores the text on it
 * and starts a refresh. Every other kind treats the arguments as a Compose ComposerImpl and an Int
 * of change flags, and emits the text. Kind 1 builds a whole results panel: a column holding a
 * formatted score line, a row of three colour swatches in which the one named by text is
 * highlighted, and a note. The remaining kinds emit the text alone, with different styles, colours
 * or padding.
 */
package app.checkout

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.shape.e_2
import androidx.compose.foundation.w_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.a_2
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.t_2
import androidx.lifecycle.r0_2
import appearance.AppTheme
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import components.TextComponents
import composition.CompositeKeyHashes
import design.ColorLocals
import design.DesignColors
import design.DesignTypography
import design.TypographyLocals
import font.FontWeight
import kotlinx.coroutines.launch
import node.NodeProperties
import resources.ColorResources
import runtime.RuntimeHelpers
import style.TextAlign
import theme.ThemeAccessor

/**
 * Callbacks selected by [kind]: a card widget view-model action (0) and composable bodies
 * that show [text] (all other kinds).
 */
public class CheckoutScreenContent(val text: String?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The casts on p1 and p2 throw ClassCastException when the arguments do not match the kind, so
     * each instance has to be invoked with the argument shape its kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is ignored here. onBehalfOf is set before the launch, so refreshState,
                // running inside the coroutine on workContext, reads the new value.
                val viewModel = p2 as CardWidgetViewModel
                viewModel.onBehalfOf = text
                r0_2.i(viewModel).launch(viewModel.workContext) {
                    viewModel.refreshState()
                }
            }

            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Every composable kind uses this same guard on the two low bits of changed; when
                // it returns false, the branch only calls Z and emits nothing.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val modifier = t_2.p0
                    // The panel background comes from a colour resource, while the text and swatch
                    // colours come from the theme; ThemeAccessor.current must return an AppTheme
                    // or the cast throws.
                    val backgroundColor = ColorResources.colorResource(composer, R.color.background_grey)
                    val rectangle = z_2.a
                    val backgroundModifier = w_2.g(modifier, backgroundColor, rectangle)
                    // large and small (16 and 8) are reused. Both go into the column's four edge
                    // arguments, large goes to the two spacers, and small goes to the corner
                    // shapes of the plain orange and blue swatches.
                    val large = 16f
                    val small = 8f
                    val columnModifier = c_2.J(backgroundModifier, large, small, large, small)
                    val horizontalAlignment = d_2.n
                    // Column node: measure policy, composition locals, key hash and modifier
                    val columnPolicy = A_2.a(q.c, horizontalAlignment, composer, 48)
                    // This hash is compared with T() below, so the key-hash setter runs only when
                    // Q is set or the stored value differs.
                    val columnHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnNodeModifier = a_2.d(composer, columnModifier)
                    val factory = NodeProperties.factory
                    // A null B() is reported through invalidApplier before the node is started.
                    if (composer.B() == null) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composer.j0()
                    // The factory is passed to l only on the Q path; otherwise t0 is called with
                    // no factory. Either way, the same four setters follow.
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    RuntimeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeProperties.setCompositionLocals
                    RuntimeHelpers.updateNode(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.Q || composer.T() != columnHash) {
                        CompositeKeyHashes.update(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeProperties.setModifier
                    RuntimeHelpers.updateNode(composer, columnNodeModifier, setModifier)
                    // text fills the single format argument of the score string, and a null text
                    // is passed as an empty string rather than as the word null.
                    val scoreText = G1_2.y0(R.string.you_scored_in_the, arrayOf<Any>(text ?: ""), composer)
                    val scoreStyle = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).h
                    // Weight 800 and centred alignment apply only to the score line; the note
                    // below passes neither.
                    val scoreWeight = FontWeight(800)
                    u5_2.b(scoreText, null, (ThemeAccessor.current(composer) as AppTheme).colors.textPrimary, 0L, null,
                        scoreWeight, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, scoreStyle, composer,
                        196608, 0, 64986)
                    // The same spacer call with large appears on both sides of the swatch row,
                    // separating the row from the score above and the note below.
                    c_2.h(composer, c_2.K(modifier, 0f, large, 0f, 0f, 13))
                    val verticalAlignment = d_2.k
                    // Row node holding the three colour swatches
                    val rowPolicy = G0_2.a(q.a, verticalAlignment, composer, 48)
                    val rowHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    // The row is built on the bare modifier, so unlike the column it gets no
                    // background or edge values of its own.
                    val rowNodeModifier = a_2.d(composer, modifier)
                    if (composer.B() == null) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(factory)
                    } else {
                        composer.t0()
                    }
                    RuntimeHelpers.updateNode(composer, rowPolicy, setMeasurePolicy)
                    RuntimeHelpers.updateNode(composer, rowLocals, setCompositionLocals)
                    if (composer.Q || composer.T() != rowHash) {
                        CompositeKeyHashes.update(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, rowNodeModifier, setModifier)
                    // The swatch matching [text] is drawn larger and outlined
                    if (text == "orange") {
                        // Each side of each check opens with f0 under its own key and closes with
                        // r(false), which keeps the two sides of every if balanced. A new branch
                        // needs a distinct key and the same pairing.
                        composer.f0(-1249675975)
                        val highlightedSize = N0_2.r(N0_2.e(modifier, 34f), 99f)
                        val orange = (ThemeAccessor.current(composer) as AppTheme).colors.orange
                        val corner = 4f
                        c_2.h(composer,
                            BorderKt.a(w_2.g(highlightedSize, orange, e_2.b(corner)), 3f,
                                (ThemeAccessor.current(composer) as AppTheme).colors.orangeBorder, e_2.b(corner)))
                        composer.r(false)
                    } else {
                        composer.f0(-1249001756)
                        // Plain orange and plain blue pass small in mirrored positions of e_2.d,
                        // and plain yellow uses rectangle, so the three plain swatches differ only
                        // in that shape argument.
                        c_2.h(composer,
                            w_2.g(N0_2.r(N0_2.e(modifier, 28f), 93f),
                                (ThemeAccessor.current(composer) as AppTheme).colors.orange,
                                e_2.d(small, 0f, 0f, small, 6)))
                        composer.r(false)
                    }
                    if (text == "yellow") {
                        composer.f0(-1248484583)
                        val highlightedSize = N0_2.r(N0_2.e(modifier, 34f), 99f)
                        val yellow = (ThemeAccessor.current(composer) as AppTheme).colors.yellow
                        val corner = 4f
                        c_2.h(composer,
                            BorderKt.a(w_2.g(highlightedSize, yellow, e_2.b(corner)), 3f,
                                (ThemeAccessor.current(composer) as AppTheme).colors.yellowBorder, e_2.b(corner)))
                        composer.r(false)
                    } else {
                        composer.f0(-1247813371)
                        // Plain yellow reuses rectangle, the same shape value passed for the
                        // column background.
                        c_2.h(composer,
                            w_2.g(N0_2.r(N0_2.e(modifier, 28f), 93f),
                                (ThemeAccessor.current(composer) as AppTheme).colors.yellow, rectangle))
                        composer.r(false)
                    }
                    if (text == "blue") {
                        composer.f0(-1247391523)
                        val highlightedSize = N0_2.r(N0_2.e(modifier, 34f), 99f)
                        val blue = (ThemeAccessor.current(composer) as AppTheme).colors.blue
                        val corner = 4f
                        c_2.h(composer,
                            BorderKt.a(w_2.g(highlightedSize, blue, e_2.b(corner)), 3f,
                                (ThemeAccessor.current(composer) as AppTheme).colors.blueBorder, e_2.b(corner)))
                        composer.r(false)
                    } else {
                        composer.f0(-1246721334)
                        // Mirrors the plain orange shape: small moves from the first and fourth
                        // positions to the second and third.
                        c_2.h(composer,
                            w_2.g(N0_2.r(N0_2.e(modifier, 28f), 93f),
                                (ThemeAccessor.current(composer) as AppTheme).colors.blue,
                                e_2.d(0f, small, small, 0f, 9)))
                        composer.r(false)
                    }
                    // This r(true) ends the swatch row, which is why the spacer and note that
                    // follow sit in the column under the swatches rather than inside the row.
                    composer.r(true)
                    c_2.h(composer, c_2.K(modifier, 0f, large, 0f, 0f, 13))
                    // Unlike the score line, the note string takes no format arguments.
                    val noteText = G1_2.z0(composer, R.string.tallatro_vision_screener_note)
                    val noteStyle = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).l
                    u5_2.b(noteText, null, (ThemeAccessor.current(composer) as AppTheme).colors.textPrimary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
                    // This last r(true) ends the column, so nothing after it belongs to the panel.
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }

            2 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kind 2 passes every optional argument as null, zero or false, so only the
                    // text itself is supplied.
                    u5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Z()
                }
            }

            3 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kinds 3 and 4 are identical: both pass style h with no colour.
                    val style = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).h
                    u5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534)
                } else {
                    composer.Z()
                }
            }

            4 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val style = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).h
                    u5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534)
                } else {
                    composer.Z()
                }
            }

            5 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kind 5 differs from kinds 3 and 4 only in taking style j.
                    val style = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).j
                    u5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534)
                } else {
                    composer.Z()
                }
            }

            6 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val style = ((ThemeAccessor.current(composer) as AppTheme).typography.material as a6_2).h
                    // Kind 6 keeps style h and adds the theme's secondary text colour.
                    val color = (ThemeAccessor.current(composer) as AppTheme).colors.text.secondary
                    u5_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530)
                } else {
                    composer.Z()
                }
            }

            7 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kind 7 and the else branch make the same AppText call, so any kind above 11
                    // or below 0 draws exactly like kind 7.
                    TextComponents.AppText(text, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                } else {
                    composer.Z()
                }
            }

            8 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kinds 8, 10 and 11 read typography from the localTypography composition
                    // local as DesignTypography, rather than from the AppTheme used by kinds 1 to
                    // 6.
                    val bodyStyles = (composer.k(TypographyLocals.localTypography) as DesignTypography).body
                    TextComponents.AppText(text, null, 0L, null, 0, false, 0, 0, null, bodyStyles.regular, composer,
                        0, 510)
                } else {
                    composer.Z()
                }
            }

            9 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // text goes in the tenth position of AppTextBlock; every other argument is
                    // null or false.
                    TextComponents.AppTextBlock(null, null, null, null, null, null, null, false, false, text, null,
                        composer, 12582912, 0, 1407)
                } else {
                    composer.Z()
                }
            }

            10 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Kind 10 adds a padding value of 10 on the bare modifier and takes the
                    // secondary text colour from localColors instead of the theme.
                    val paddedModifier = c_2.G(t_2.p0, 10f)
                    val bodyStyles = (composer.k(TypographyLocals.localTypography) as DesignTypography).body
                    val color = (composer.k(ColorLocals.localColors) as DesignColors).secondaryText
                    TextComponents.AppText(text, paddedModifier, color, null, 0, false, 0, 0, null, bodyStyles.regular,
                        composer, 48, 504)
                } else {
                    composer.Z()
                }
            }

            11 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val label = text
                    // A null text emits nothing visible but still opens f0 under its own key, and
                    // the shared r(false) below closes whichever key was opened.
                    if (label == null) {
                        composer.f0(-346049664)
                    } else {
                        composer.f0(-346049663)
                        TextComponents.AppText(label, null, 0L, null, 0, false, 0, 0, null,
                            (composer.k(TypographyLocals.localTypography) as DesignTypography).body.regular, composer,
                            0, 510)
                    }
                    composer.r(false)
                } else {
                    composer.Z()
                }
            }

            else -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    TextComponents.AppText(text, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                } else {
                    composer.Z()
                }
            }
        }
        // Every kind returns Unit, so the result never tells the caller which branch ran.
        return Unit
    }
}
