/*
 * Renders one of five layouts from a single object whose five untyped slots are filled by the
 * constructors and read back by invoke(). The secondary constructors only reorder their arguments
 * into the private primary constructor's slots, and the third one always selects layout 2.
 * invoke() switches on facadeStatus and casts each slot to the type its branch expects, so one
 * slot holds different kinds of values from one branch to the next. The casts are unchecked until
 * composition, so a caller must pair each status with matching arguments.
 */
package app.link.compose

import Qe.h_2
import app.ui.settings.LinkAccountState
import actions.StateAction
import androidx.compose.foundation.C_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.shape.e_2
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.lifecycle.i_2
import appbar.AppBar
import appbarmodel.AppBarState
import db.LinkSheetState
import db.SheetButtons
import db.SheetMessage
import db.SheetTitle
import detail.DetailState
import link.LinkScreenContent
import link.LinkUiState
import link.LinkViewModel
import spacing.LinkSpacer
import theme.BorderMode
import theme.ShapeConfig
import theme.TypographyConfig
import theme.Typographies
import theme.normalized
import app.flow2.PollingStateUpdater

/**
 * Composable content for several screens; [facadeStatus] selects which one is shown.
 */
internal class LinkComposables private constructor(
    private val facadeStatus: Int,
    private val featureInput: Any?,
    private val initialState: Any?,
    private val featureRouter: Any?,
    private val conversationRouter: Any?,
) {
    /**
     * Stores the same five slots as the primary constructor but takes the router first and types
     * it as a plain function; facadeStatus is whatever the caller passes, so it must name a branch
     * whose casts fit these arguments.
     */
    constructor(
        facadeStatus: Int,
        featureRouter: Function<*>,
        featureInput: Any?,
        initialState: Any?,
        conversationRouter: Any?,
    ) : this(facadeStatus, featureInput, initialState, featureRouter, conversationRouter)

    /**
     * Same slots again in another parameter order, with the router typed as a composable lambda,
     * as branches 0, 3 and the default branch expect.
     */
    constructor(
        featureInput: Any?,
        initialState: Any?,
        conversationRouter: Any?,
        featureRouter: @Composable () -> Unit,
        facadeStatus: Int,
    ) : this(facadeStatus, featureInput, initialState, featureRouter, conversationRouter)

    /**
     * Fixes the status at 2 and moves the arguments around: the view model goes to featureInput,
     * linkState to initialState, detailState to featureRouter and accountState to
     * conversationRouter, which is where branch 2 reads them.
     */
    constructor(
        viewModel: LinkViewModel,
        detailState: DetailState,
        linkState: MutableState<*>,
        accountState: MutableState<*>,
    ) : this(2, viewModel, linkState, detailState, accountState)

    @Composable
    operator fun invoke() {
        // Every value outside 0 to 3, negatives included, falls to the else branch; a slot of the
        // wrong type throws ClassCastException here at composition, not at construction.
        when (facadeStatus) {
            0 -> {
                // Content with the holder's overlay drawn above it
                val state = initialState as MutableState<*>
                // remember keeps one updater per call site across recompositions instead of
                // building a new one on each pass.
                val onPlaced = remember { PollingStateUpdater(state, 6) }
                // propagateMinConstraints makes the box hand its minimum size down to its
                // children, so the content and overlay fill at least that size.
                Box(
                    modifier = J_2.o(featureInput as Modifier, onPlaced),
                    propagateMinConstraints = true,
                ) {
                    (featureRouter as @Composable () -> Unit)()
                    // Box draws later children on top, so the holder's content is emitted after
                    // featureRouter to sit above it.
                    val onDismiss = remember { StateAction(state, 8) }
                    (conversationRouter as StateHolder).Content(onDismiss)
                }
            }
            1 -> {
                // These calls emit into the caller's layout in call order: app bar, title,
                // message, a 40 spacer, buttons, then the trailing spacer.
                val sheetState = initialState as LinkSheetState
                AppBar(featureInput as AppBarState, false)
                SheetTitle(sheetState)
                SheetMessage(sheetState)
                Spacer(N0_2.e(Modifier, 40))
                // featureRouter and conversationRouter are passed to the buttons as two separate
                // no-argument callbacks.
                SheetButtons(sheetState, featureRouter as () -> Unit, conversationRouter as () -> Unit)
                LinkSpacer()
            }
            2 -> {
                // Reading value during composition subscribes this branch to the state, so it
                // recomposes when the state changes; a null value makes the cast throw.
                val linkState = (initialState as MutableState<*>).value as LinkUiState
                // Same rule as above: the account state must hold a non-null LinkAccountState.
                val accountState = (conversationRouter as MutableState<*>).value as LinkAccountState
                val viewModel = featureInput as LinkViewModel
                // The arguments are positional, so their order must match LinkScreenContent's
                // parameters; viewModel::goBack fills two of them, and the remembered value is
                // rebuilt only when the view model changes.
                LinkScreenContent(
                    featureRouter as DetailState,
                    linkState,
                    accountState,
                    viewModel.accountInfo,
                    viewModel.navigator.currentRoute,
                    viewModel.linkScreenState,
                    viewModel::onNavEntryChanged,
                    viewModel::onVerificationSucceeded,
                    viewModel::onDismissVerificationClicked,
                    viewModel::goBack,
                    viewModel::navigate,
                    viewModel::dismissSheet,
                    viewModel::handleResult,
                    remember(viewModel) { i_2(23, viewModel) },
                    viewModel::handleViewAction,
                    viewModel::moveToWeb,
                    viewModel::goBack,
                    viewModel::changeEmail,
                )
            }
            3 -> {
                // Theme built from the configured typography and shapes
                val materialColors = (featureInput as Typographies).materialColors
                val config = initialState as TypographyConfig
                // Stays null without a font resource, which lets each style below fall through to
                // its own family or the default.
                val fontFamily = config.fontFamilyRes?.let { FontFamily(Font(it)) }
                val baseStyle = TextStyle.Default.normalized()
                val scale = config.fontSizeMultiplier

                val h4Style = config.h4Style
                // For example, an h4FontSize of 20.sp with a fontSizeMultiplier of 1.2 gives
                // 24.sp, used only when h4Style has no specified font size.
                val h4FontSize = config.h4FontSize * scale
                // Unlike the other styles, h4 lets h4Style's own fields win over the shared font
                // family and bold weight; an unspecified size or letter spacing falls through.
                val h4 = baseStyle.copy(
                    fontSize = h4Style?.fontSize?.takeIf { it.isSpecified } ?: h4FontSize,
                    fontWeight = h4Style?.fontWeight ?: FontWeight(config.fontWeightBold),
                    fontFamily = h4Style?.fontFamily ?: fontFamily ?: FontFamily.Default,
                    letterSpacing = h4Style?.letterSpacing?.takeIf { it.isSpecified } ?: baseStyle.letterSpacing,
                )
                // From here on the shared fontFamily wins over each style's own family, and
                // FontFamily.Default is the last fallback.
                val h5 = baseStyle.copy(
                    fontSize = config.h5FontSize * scale,
                    fontWeight = FontWeight(config.fontWeightMedium),
                    fontFamily = fontFamily ?: config.h5FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.32).em,
                )
                val h6 = baseStyle.copy(
                    fontSize = config.h6FontSize * scale,
                    fontWeight = FontWeight(config.fontWeightMedium),
                    fontFamily = fontFamily ?: config.h6FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).em,
                )
                // body1 and subtitle1 share bodyFontSize and the normal weight; only subtitle1
                // tightens letter spacing.
                val body1 = baseStyle.copy(
                    fontSize = config.bodyFontSize * scale,
                    fontWeight = FontWeight(config.fontWeightNormal),
                    fontFamily = fontFamily ?: config.body1FontFamily ?: FontFamily.Default,
                )
                val subtitle1 = baseStyle.copy(
                    fontSize = config.bodyFontSize * scale,
                    fontWeight = FontWeight(config.fontWeightNormal),
                    fontFamily = fontFamily ?: config.subtitle1FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).em,
                )
                val caption = baseStyle.copy(
                    fontSize = config.captionFontSize * scale,
                    fontWeight = FontWeight(config.fontWeightMedium),
                    fontFamily = fontFamily ?: config.captionFontFamily ?: FontFamily.Default,
                )
                val body2 = baseStyle.copy(
                    fontSize = config.body2FontSize * scale,
                    fontWeight = FontWeight(config.fontWeightNormal),
                    fontFamily = fontFamily ?: config.body2FontFamily ?: FontFamily.Default,
                    letterSpacing = (-0.15).em,
                )

                // Styles not rebuilt above are taken from the enclosing theme and only normalized.
                val typography = MaterialTheme.typography
                val themedTypography = typography.copy(
                    h1 = typography.h1.normalized(),
                    h2 = typography.h2.normalized(),
                    h3 = typography.h3.normalized(),
                    h4 = h4,
                    h5 = h5,
                    h6 = h6,
                    subtitle1 = subtitle1,
                    subtitle2 = typography.subtitle2.normalized(),
                    body1 = body1,
                    body2 = body2,
                    button = typography.button.normalized(),
                    caption = caption,
                    overline = typography.overline.normalized(),
                )

                val cornerRadius = (conversationRouter as ShapeConfig).cornerRadius
                // Only small and medium get the configured radius; large keeps the enclosing
                // theme's shape.
                val shapes = MaterialTheme.shapes.copy(
                    small = e_2.b(cornerRadius),
                    medium = e_2.b(cornerRadius),
                )
                h_2.d(materialColors, themedTypography, shapes) {
                    (featureRouter as @Composable () -> Unit)()
                }
            }
            else -> {
                // Content inset and clipped to the shape, or shown as is
                val modifier = when ((featureInput as BorderMode).ordinal) {
                    // The branch is chosen by ordinal, so reordering BorderMode's constants
                    // changes which modifier a mode gets; the clip is chained after the first
                    // modifier.
                    0 -> c_2.G(Modifier, (initialState as C_2).a).clip(conversationRouter as Shape)
                    // Ordinal 1 leaves the content unmodified; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    1 -> Modifier
                    else -> throw NoWhenBranchMatchedException()
                }
                // The router's content is laid out vertically inside the chosen modifier.
                Column(modifier) {
                    (featureRouter as @Composable () -> Unit)()
                }
            }
        }
    }
}
