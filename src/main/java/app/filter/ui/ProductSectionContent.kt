/*
 * Renders the collapsable sections of a product page and the bodies they expand to, chosen by
 * kind. Kinds 0 to 3 each emit a CollapsableContent header followed by a divider in the theme's
 * divider color. Each header's content is a new ProductSectionContent of a body kind: 0 maps to 6,
 * 1 to 5, 2 to 7 and 3 to 4. The body kinds read the product from ProductDetailState and show
 * bulleted warranty lines, a specs table, the description, or two HTML-formatted shipping
 * paragraphs.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.ui.ProductSpecs
import app.tallatro.state.ProductDetailState
import app.ui.components.ComponentKit
import app.ui.theme.LocalAppColors
import app.util.HtmlFormatter
import com.velrevex.tallatro.R
import java.util.function.Predicate

/**
 * Product detail sections. Kinds 0-3 are the collapsable list items (description, details,
 * shipping & returns, warranty); kinds 4-7 are their bodies (warranty, details, description,
 * shipping & returns).
 */
class ProductSectionContent(val state: ProductDetailState, val kind: Int) : (Any?, Composer, Int) -> Unit {

    /**
     * In every branch the body is skipped only when rt's 0x11 bits equal 16. When it is skipped,
     * skipToGroupEnd keeps the earlier output.
     */
    override fun invoke(scope: Any?, composer: Composer, rt: Int) {
        val state = this.state
        when (kind) {
            0 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    // Only the first section is preceded by a 16 dp gap.
                    Spacer(Modifier.height(16.dp), composer, 0)
                    // The body lambda is remembered under a fixed key for each header, so the
                    // expanded content stays the same composable across recompositions.
                    ComponentKit.CollapsableContent(
                        stringResource(R.string.description, composer, 0), null, null, null, false,
                        rememberComposableLambda(-1836817705, true, ProductSectionContent(state, 6), composer),
                        composer, 196608, 30
                    )
                    HorizontalDivider(null, 0f, composer.consume(LocalAppColors).divider, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    ComponentKit.CollapsableContent(
                        stringResource(R.string.details, composer, 0), null, null, null, false,
                        rememberComposableLambda(-793029736, true, ProductSectionContent(state, 5), composer),
                        composer, 196608, 30
                    )
                    HorizontalDivider(null, 0f, composer.consume(LocalAppColors).divider, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    ComponentKit.CollapsableContent(
                        stringResource(R.string.shipping_returns, composer, 0), null, null, null, false,
                        rememberComposableLambda(250758233, true, ProductSectionContent(state, 7), composer),
                        composer, 196608, 30
                    )
                    HorizontalDivider(null, 0f, composer.consume(LocalAppColors).divider, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    ComponentKit.CollapsableContent(
                        stringResource(R.string.warranty, composer, 0), null, null, null, false,
                        rememberComposableLambda(-1723892255, true, ProductSectionContent(state, 4), composer),
                        composer, 196608, 30
                    )
                    HorizontalDivider(null, 0f, composer.consume(LocalAppColors).divider, composer, 0, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    // The warranty text is filled with the vendor's email and name, then split at
                    // newlines. For example, "A", an empty line, "B" and a trailing newline give
                    // four entries. After blanks are removed, they become two bullet rows.
                    val lines = stringResource(
                        R.string.warranty_description,
                        arrayOf(state.product.vendorEmail, state.product.vendorName), composer, 0
                    ).split('\n').toMutableList()
                    // The predicate is cached so one instance is reused. It drops empty entries
                    // and entries that contain only whitespace.
                    var dropLine = composer.rememberedValue()
                    if (dropLine === Composer.Empty) {
                        dropLine = Predicate<String> { it.isBlank() }
                        composer.updateRememberedValue(dropLine)
                    }
                    lines.removeIf(dropLine as Predicate<String>)

                    // Column: one bullet row per warranty line
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The Column node is created on first insertion and reused afterwards. Its
                    // measure policy, composition locals, key hash and modifier are then written
                    // to the node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    val columnFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored and pushed to the node only when the node is new or
                    // the hash differs from the remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // The replace group wraps a loop whose row count can change between
                    // compositions, for example from three lines to two. Grouping it this way
                    // keeps the slots that follow from being matched against old rows.
                    composer.startReplaceGroup(-835350867)
                    for (line in lines) {
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = composer.materializeModifier(Modifier)
                        val rowFactory = ComposeUiNode.Constructor
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            composer.updateRememberedValue(rowKeyHash)
                            composer.apply(rowKeyHash, setRowKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                        // Each row places a bullet text before the line's own text, so every entry
                        // shows as a separate bulleted row.
                        ComponentKit.BodyText("\u2022  ", null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                        ComponentKit.BodyText(line, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
                        // This closes the row node. Every startReusableNode needs a matching
                        // endNode, and the one after the loop closes the Column.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // After the Column closes, a 16 dp gap separates the list from what follows.
                    composer.endNode()
                    Spacer(Modifier.height(16.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    composer.startReplaceGroup(-1892363950)
                    val product = state.product
                    // The specs table receives the current product's material, shape and size
                    // options.
                    ProductSpecs.SpecsTable(product.material, product.shape, product.sizeOptions, null, composer, 0)
                    composer.endReplaceGroup()
                    Spacer(Modifier.height(16.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    // The description is drawn in the theme's body text color, with a 16 dp gap
                    // after it.
                    ComponentKit.BodyText(
                        state.product.description, null, composer.consume(LocalAppColors).bodyText,
                        null, 0, false, 0, 0, null, null, composer, 0, 1018
                    )
                    Spacer(Modifier.height(16.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch handles kind 7 and any kind not matched above. It converts the
                // shipping terms, with the vendor name filled in, from HTML markup into styled
                // text. A footer follows in the muted text color.
                if (composer.shouldExecute((rt and 0x11) != 16, rt and 1)) {
                    val details = HtmlFormatter.toAnnotatedString(
                        stringResource(R.string.shipping_returns_details, arrayOf(state.product.vendorName), composer, 0)
                    )
                    val colors = LocalAppColors
                    ComponentKit.AnnotatedBodyText(
                        details, null, composer.consume(colors).bodyText,
                        null, 0, false, 0, 0, null, composer, 0, 506
                    )
                    ComponentKit.AnnotatedBodyText(
                        HtmlFormatter.toAnnotatedString(stringResource(R.string.shipping_returns_details_footer, composer, 0)),
                        null, composer.consume(colors).mutedText, null, 0, false, 0, 0, null, composer, 0, 506
                    )
                    Spacer(Modifier.height(16.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
