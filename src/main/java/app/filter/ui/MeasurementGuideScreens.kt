/*
 * Builds Jetpack Compose pieces for a filter screen: an empty-state message, a scrolling
 * measurement guide, a reader-strength section with print and download callbacks, and small
 * reusable rows. showMeasurementGuide stacks intro text, a row of three equal-width items drawn by
 * showSizeGuideItem, an image, more text and a collapsible section whose body is the rowLambda
 * field. The object holds no mutable state. Its only fields are composable lambdas created once
 * when the object initializes. The overloads with nullable parameters replace a null modifier with
 * the empty Modifier and forward to the default-argument versions.
 */
package app.filter.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth2.FormatUtils
import app.cart.ui.LoginContentLambda
import app.menu.MenuListContent
import app.ui.components.AppColorsKey
import app.ui.components.AppThemeKey
import app.ui.components.ComponentKit
import app.ui.components.LambdaBody
import app.ui.components.SelectionIndicators
import com.velrevex.tallatro.R

/**
 * Composables for the empty state, the measurement guide and the reader strength guide sections.
 */
object MeasurementGuideScreens {

    /** showEmptyState and showMeasurementGuide in the compiled form Java restart blocks call them by. */
    @JvmStatic
    @Composable
    fun showEmptyState(modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) = showEmptyState(modifier ?: Modifier)

    /**
     * Ignores composer and changed; the only work is swapping a null modifier for Modifier before
     * delegating.
     */
    @JvmStatic
    @Composable
    fun showMeasurementGuide(modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int) = showMeasurementGuide(modifier ?: Modifier)

    /**
     * Shows a centred heading from resources over a fixed explanatory line, with 24dp of space
     * above and below so the message sits clear of neighbouring content.
     */
    @Composable
    fun showEmptyState(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            ComponentKit.AppText(
                text = stringResource(R.string.cart_tab_oh_no),
                textAlign = TextAlign.Center,
                style = AppThemeKey.current.typography.h5,
            )
            // Uses the default text style, so it renders smaller than the h5 heading above it.
            ComponentKit.AppText(
                text = "There are no options for this section",
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * The image is fixed at 150 by 94dp and the text at 170dp, so the row needs at least 150 + 170
     * = 320dp; SpaceBetween then pushes any extra width into the gap between them.
     */
    @Composable
    fun showIconTextRow(
        @DrawableRes icon: Int,
        text: String,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(width = 150.dp, height = 94.dp),
            )
            ComponentKit.AppText(
                text = text,
                modifier = Modifier.width(170.dp),
            )
        }
    }

    /** [showIconTextRow] in the compiled form, as the guide's content blocks call it. */
    @JvmStatic
    @Composable
    fun guideItem(modifier: androidx.compose.ui.t_2?, text: String, composer: androidx.compose.runtime.Composer?, @DrawableRes icon: Int, changed: Int) =
        showIconTextRow(icon, text, modifier as? Modifier ?: Modifier)

    /**
     * Content order is intro text, size row, image, second text, then the collapsible section, all
     * inside one vertically scrolling column.
     */
    @Composable
    fun showMeasurementGuide(modifier: Modifier = Modifier) {
        // Padding comes before verticalScroll, so the 20dp inset stays fixed at the sides while
        // the content scrolls inside it.
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.measurement_guide_text_1),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Each item takes weight 1 with fill, so the items split the width left after the two
            // 16dp gaps; a 320dp row gives (320 - 32) / 3 = 96dp each.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                showSizeGuideItem(
                    title = stringResource(R.string.narrow),
                    description = stringResource(R.string.narrow_size_guide),
                    modifier = Modifier.weight(1f, true)
                )

                showSizeGuideItem(
                    title = stringResource(R.string.average),
                    description = stringResource(R.string.average_size_guide),
                    modifier = Modifier.weight(1f, true)
                )

                showSizeGuideItem(
                    title = stringResource(R.string.wide),
                    description = stringResource(R.string.wide_size_guide),
                    modifier = Modifier.weight(1f, true)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // With fillMaxWidth the image spans the padded column, and its height follows from the
            // drawable's proportions.
            Image(
                painter = painterResource(2131231005),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(24.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.measurement_guide_text_2),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // rowLambda is set when the object initializes, so it is already available by the time
            // any composition reads it here.
            ComponentKit.CollapsibleSection(
                title = stringResource(R.string.other_technical_measurements),
                content = rowLambda
            )
        }
    }

    /**
     * Shows three title and description pairs, a greyed disclaimer and a download link; the parent
     * supplies both actions, so this function keeps no state.
     */
    @Composable
    fun showReaderStrengthSection(
        onDownloadClick: () -> Unit,
        onPrintClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp
                )
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_title_1),
                style = AppThemeKey.current.typography.h6
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The clickable modifier covers the whole paragraph, so a tap anywhere in it calls
            // onPrintClick, not just a tap on one span.
            ComponentKit.AnnotatedText(
                text = stringResource(R.string.reader_strength_description_1).FormatUtils(),
                modifier = Modifier.clickable { onPrintClick() }
            )

            Spacer(modifier = Modifier.height(12.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_title_2),
                style = AppThemeKey.current.typography.h6
            )

            Spacer(modifier = Modifier.height(8.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_description_2)
            )

            Spacer(modifier = Modifier.height(12.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_title_3),
                style = AppThemeKey.current.typography.h6
            )

            Spacer(modifier = Modifier.height(8.dp))

            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_description_3)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // grey500 sets the disclaimer apart from the descriptions above it.
            ComponentKit.AppText(
                text = stringResource(R.string.reader_strength_disclaimer),
                color = AppColorsKey.current.grey500
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The lambda wraps onDownloadClick, so the caller's current callback runs on each tap.
            ComponentKit.TextLink(
                text = stringResource(R.string.download_guide),
                textColor = AppColorsKey.current.blue700,
                onClick = { onDownloadClick() },
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * The modifier has no default because callers pass the Row weight that sizes the column; the
     * title and description are centred within that width.
     */
    @Composable
    fun showSizeGuideItem(title: String, description: String, modifier: Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComponentKit.LabelText(
                text = title,
            )

            Spacer(modifier = Modifier.height(12.dp))

            ComponentKit.AppText(
                text = description,
                textAlign = TextAlign.Center,
                style = AppThemeKey.current.typography.body2
            )
        }
    }

    /**
     * onClick runs both from a tap on the row and from the radio indicator's own click handler.
     * enabled is passed straight through as the indicator's first argument.
     */
    @Composable
    fun showClickableOption(
        @StringRes text: Int,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier.clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectionIndicators.RadioIndicator(
                enabled,
                onClick = { onClick() }
            )

            ComponentKit.AppText(
                text = stringResource(text),
            )
        }
    }

    /**
     * remember is keyed on type and onClick, so the list content is rebuilt only when one of them
     * changes. A caller that passes a new lambda instance on every recomposition causes a rebuild
     * each time.
     */
    @Composable
    fun showInfoIconButton(
        type: MenuActionType?,
        modifier: Modifier = Modifier,
        onClick: (MenuActionType?) -> Unit,
    ) {
        val content = remember(type, onClick) { MenuListContent(9, type, onClick) }
        // The bottom content padding lets the last item scroll clear of the screen edge.
        // fillMaxSize makes the list claim all the space its parent allows.
        LazyColumn(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            contentPadding = PaddingValues(bottom = 16.dp),
            content = content,
        )
    }

    @JvmField
    val headerLambda: ComposableLambda = composableLambdaInstance(167661995, false, LambdaBody(16))

    /**
     * This is the lambda that showMeasurementGuide passes as the collapsible section's content.
     */
    @JvmField
    val rowLambda: ComposableLambda = composableLambdaInstance(1183280316, false, LoginContentLambda(16))

    @JvmField
    val guideLambda: ComposableLambda = composableLambdaInstance(-1323812824, false, LoginContentLambda(17))

    @JvmField
    val strengthLambda: ComposableLambda = composableLambdaInstance(763763114, false, LoginContentLambda(18))

    @JvmField
    val disclaimerLambda: ComposableLambda = composableLambdaInstance(-1443628244, false, LoginContentLambda(19))
}
