package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

// Composables of this package under the other names their callers use.

/** StyledText. [text] may be a field's error, null while none is set (OnboardingContent): it shows as no text. */
@Composable
fun AppText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalAppTypography.current.body.medium,
    textAlign: TextAlign? = null,
) = StyledText(text.orEmpty(), modifier, color, textAlign, style = style)

/** remoteImage. */
@Composable
fun RemoteImage(
    placeholderRes: Int,
    modifier: Modifier = Modifier,
    data: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) = remoteImage(placeholderRes, modifier, data, contentScale, contentDescription)

/** ClickableCard. */
@Composable
fun SelectableCard(modifier: Modifier, onClick: (() -> Unit)?, selected: Boolean, content: @Composable () -> Unit) =
    ClickableCard(modifier, onClick, selected = selected, content = content)

/** borderedCard. */
@Composable
fun ContentCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), content: @Composable () -> Unit) =
    borderedCard(modifier, contentPadding = contentPadding, content = content)

/** gradientButton. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) =
    gradientButton(text, onClick, enabled, modifier)

/** StockStatusLabel: the stock state of a product as a chip. */
@Composable
fun BadgeChip(badge: ProductBadge, modifier: Modifier, background: Color = LocalAppColors.current.stockLabelBackground) =
    StockStatusLabel(badge, modifier, background)

/** TextField, whose label is shown as the placeholder. */
@Composable
fun OutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    focusRequester: FocusRequester? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) = TextField(
    text, onValueChange, modifier, label = placeholder, focusRequester = focusRequester, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, visualTransformation = visualTransformation, trailingIcon = trailingIcon,
)

/** One step of the order timeline, drawn as a step of the return timeline with the same lines. */
@Composable
fun StepIndicator(selected: Boolean, line: TimelineLine, label: String, modifier: Modifier, highlighted: Boolean = false) =
    Step(selected, ReturnTimelineLine.valueOf(line.name), label, modifier, highlighted)

/** A filled button in the theme's button colors around the given content. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

/** gradientButton, with its label. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = gradientButton(text, onClick, true, modifier)

/** An image from resources, described by a string resource. */
@Composable
fun AppImage(imageRes: Int, modifier: Modifier, descriptionRes: Int, contentScale: ContentScale) =
    Image(painterResource(imageRes), stringResource(descriptionRes), modifier, contentScale = contentScale)

/** One dot per page; the current page's dot highlighted: the first commit's [HorizontalScrollList]. */
@Composable
fun PageIndicator(modifier: Modifier?, pageCount: Int, currentPage: Int) =
    HorizontalScrollList(modifier ?: Modifier, pageCount, currentPage)

/** borderedCard. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit,
) = borderedCard(modifier, onClick, contentPadding, content)

/** StyledAnnotatedText. */
@Composable
fun AppAnnotatedText(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalAppTypography.current.body.medium,
) = StyledAnnotatedText(text, modifier, textAlign = textAlign, style = style)
