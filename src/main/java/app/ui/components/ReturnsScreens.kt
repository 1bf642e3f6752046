/*
 * Compose building blocks for a returns and order-status flow. Each one turns its parameters and
 * the theme's CompositionLocals into layout. ReturnStatusSteps maps an OrderStatus2 to three Step
 * calls and picks each step's fill, circle size and ReturnLineStyle. Step then decides from that
 * style which connector lines to draw and how thick. The only remembered state is the lazy list
 * state in HorizontalScrollList, which an effect keyed on the selected index scrolls.
 */
package app.ui.components

import app.orders.OrderStatus2
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velrevex.tallatro.R

// ── Returns Support Components ──────────────────────────────────────────────────
// Reusable components for returns management

/**
 * Display Returns status timeline with "Returns Initiated", "Items Returned", "Refunds Issued".
 */
@Composable
fun ReturnStatusSteps(
    currentState: OrderStatus2,
    modifier: Modifier = Modifier
) {
    // Every Step gets weight 1f, so the three columns are equal. Each connector runs to its column
    // edge, so neighbouring steps' lines meet and look like one track.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first step is always filled and draws only a right connector. It is enlarged only
        // while the state is ReturnsInitiated.
        Step(
            isActive = true,
            lineStyle = ReturnLineStyle.RightLine,
            label = stringResource(R.string.returns_initiated),
            modifier = Modifier.weight(1f),
            isCurrent = currentState == OrderStatus2.ReturnsInitiated
        )
        // This step is filled once items are returned or refunded. Its connectors are 1dp
        // (BothLinesThin) only while the state is ReturnsInitiated, and 2dp for every other state.
        Step(
            isActive = currentState == OrderStatus2.Refunded || currentState == OrderStatus2.ItemsReturned,
            lineStyle = when (currentState) {
                OrderStatus2.ReturnsInitiated -> ReturnLineStyle.BothLinesThin
                else -> ReturnLineStyle.BothLines
            },
            label = stringResource(R.string.items_returned),
            modifier = Modifier.weight(1f),
            isCurrent = false
        )
        // This step is filled only for Refunded, which is also the only state that gives it a 2dp
        // left line instead of the 1dp LeftLineThin.
        Step(
            isActive = currentState == OrderStatus2.Refunded,
            lineStyle = when (currentState) {
                OrderStatus2.Refunded -> ReturnLineStyle.LeftLine
                else -> ReturnLineStyle.LeftLineThin
            },
            label = stringResource(R.string.refunds_issued),
            modifier = Modifier.weight(1f),
            isCurrent = false
        )
    }
}

/**
 * Button for FedEx easy returns with its title and description.
 */
@Composable
fun FedExEasyReturnsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The button is always enabled; the two texts stack as title over description.
    ActionButton(
        modifier = modifier,
        onClick = onClick,
        enabled = true
    ) {
        Column {
            Text(text = stringResource(R.string.fedex_easy_returns))
            Text(text = stringResource(R.string.fedex_easy_returns_desc))
        }
    }
}

/**
 * Horizontal row of [count] dot indicators that scrolls to [itemSize] whenever it changes.
 */
@Composable
fun HorizontalScrollList(
    modifier: Modifier = Modifier,
    count: Int,
    itemSize: Int
) {
    val listState = rememberLazyListState()
    val spacing = 8.dp
    // The width is (8dp + 8dp) * 8 + 8dp = 136dp, enough for about eight dot-plus-gap slots. Dots
    // beyond that are reached by scrolling.
    val rowWidth = (spacing + spacing) * 8 + spacing

    // Because the effect is keyed on itemSize, a new value cancels any running animation and
    // scrolls the selected dot to the start of the viewport. Recompositions with the same value do
    // not re-run it.
    LaunchedEffect(itemSize) {
        listState.animateScrollToItem(itemSize)
    }

    // clipToBounds hides dots that scroll past the fixed 136dp box.
    Box(
        modifier = modifier.width(rowWidth).clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing / 2),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the dot whose index equals itemSize gets the primary colour. For example, count
            // 5 and itemSize 2 highlights the third dot and outlines the rest.
            items(count) { index ->
                Box(
                    modifier = Modifier
                        .size(spacing)
                        .background(
                            if (index == itemSize) LocalAppColors.current.primary else LocalAppColors.current.outline,
                            CircleShape
                        )
                )
            }
        }
    }
}

/**
 * Clickable outlined card showing the given text.
 */
@Composable
fun TextLinkButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // clickable sits on the modifier passed to Card, so the whole card, border included, is the
    // tap target. The container colour is overridden to the theme background.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.background),
        border = BorderStroke(1.dp, LocalAppColors.current.outline)
    ) {
        Text(text = text)
    }
}

/**
 * Individual step indicator for ReturnStatusSteps.
 */
@Composable
fun Step(
    isActive: Boolean,
    lineStyle: ReturnLineStyle,
    label: String,
    modifier: Modifier,
    isCurrent: Boolean = false
) {
    // Active steps are filled with the accent colour; inactive ones take the background colour and
    // rely on the border below to stay visible.
    val stepColor = if (isActive) LocalAppColors.current.accent else LocalAppColors.current.background
    // Inactive steps are drawn with an outline instead of a fill.
    val stepBorder = BorderStroke(2.dp, LocalAppColors.current.border).takeUnless { isActive }
    ConstraintLayout(modifier = modifier) {
        val (leftLine, rightLine, circle, labelRef) = createRefs()
        // LeftLine, LeftLineThin, BothLines and BothLinesThin draw a left connector. RightLine,
        // BothLines and BothLinesThin draw a right one. Only the two Thin styles use 1dp, and all
        // the others use 2dp.
        val hasLeftLine = lineStyle == ReturnLineStyle.LeftLine || lineStyle == ReturnLineStyle.LeftLineThin ||
            lineStyle == ReturnLineStyle.BothLines || lineStyle == ReturnLineStyle.BothLinesThin
        val hasRightLine = lineStyle == ReturnLineStyle.RightLine || lineStyle == ReturnLineStyle.BothLines ||
            lineStyle == ReturnLineStyle.BothLinesThin
        val lineThickness =
            if (lineStyle == ReturnLineStyle.LeftLineThin || lineStyle == ReturnLineStyle.BothLinesThin) 1.dp else 2.dp

        // The circle is pinned to the top centre, and both lines and the label are placed relative
        // to it. The current step's circle is 20dp instead of 16dp.
        Box(
            modifier = Modifier
                .constrainAs(circle) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .size(if (isCurrent) 20.dp else 16.dp)
                .background(stepColor, CircleShape)
                .then(if (stepBorder != null) Modifier.border(stepBorder, CircleShape) else Modifier)
        )
        // The left line stretches from the column's start edge to the circle's start edge via
        // fillToConstraints. It is centred vertically on the circle, so it stays aligned even when
        // the circle grows to 20dp.
        if (hasLeftLine) {
            Box(
                modifier = Modifier
                    .constrainAs(leftLine) {
                        start.linkTo(parent.start)
                        end.linkTo(circle.start)
                        centerVerticallyTo(circle)
                        width = Dimension.fillToConstraints
                    }
                    .height(lineThickness)
                    .background(LocalAppColors.current.border)
            )
        }
        // This mirrors the left line: from the circle's end edge to the column's end edge, so it
        // meets the next step's left line.
        if (hasRightLine) {
            Box(
                modifier = Modifier
                    .constrainAs(rightLine) {
                        start.linkTo(circle.end)
                        end.linkTo(parent.end)
                        centerVerticallyTo(circle)
                        width = Dimension.fillToConstraints
                    }
                    .height(lineThickness)
                    .background(LocalAppColors.current.border)
            )
        }
        // The label sits 8dp below the circle and is centred on the column, not on the circle.
        // Since the circle is centred too, the result is the same.
        Text(
            text = label,
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(circle.bottom, margin = 8.dp)
                centerHorizontallyTo(parent)
            }
        )
    }
}

/**
 * Availability status label with pill background.
 */
@Composable
fun StockStatusLabel(
    status: ProductTag,
    modifier: Modifier,
    background: Color = LocalAppColors.current.stockLabelBackground
) {
    // Because the when is used as a value, it must cover every ProductTag. A new tag would need
    // its own colour and string here before this compiles.
    val (dotColor, labelRes) = when (status) {
        ProductTag.InStock -> LocalAppColors.current.inStock to R.string.in_stock
        ProductTag.LowInStock -> LocalAppColors.current.lowStock to R.string.low_stock
        ProductTag.OutOfStock -> LocalAppColors.current.outOfStock to R.string.out_of_stock
    }
    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(24.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. The 6dp padding comes before background, so the colour
        // fills only the inner 10dp circle, leaving 6dp of empty space around it. The alpha also
        // dims that dot.
        Box(
            modifier = Modifier
                .alpha(0.6f)
                .padding(6.dp)
                .background(dotColor, CircleShape)
                .size(10.dp)
        )
        AppText(
            text = stringResource(labelRes),
            modifier = Modifier.padding(end = 6.dp),
            color = LocalAppColors.current.stockLabelText,
            style = LocalAppTypography.current.regular.small
        )
    }
}

/**
 * Readers image followed by a caption; the whole column is clickable.
 */
@Composable
fun ReadersInfo(
    text: String,
    modifier: Modifier = Modifier,
    imageDescription: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // The image is fixed at 258 by 210dp, cropped to fill that box, and clipped to 12dp
        // rounded corners before the 16dp gap and caption.
        AppImage(
            R.drawable.readers,
            Modifier.size(258.dp, 210.dp).clip(RoundedCornerShape(12.dp)),
            imageDescription,
            ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppText(text = text, style = LocalAppTypography.current.regular.large)
    }
}

/**
 * Full-width gradient backdrop, 380dp tall.
 */
@Composable
fun GradientDivider(modifier: Modifier = Modifier) {
    // The colour stays solid gradientStart up to 30% of the width, blends into the background by
    // 70%, and is plain background after that.
    val gradient = Brush.horizontalGradient(
        0.3f to LocalAppColors.current.gradientStart,
        0.7f to LocalAppColors.current.background
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(380.dp)
            .background(gradient)
    )
}

/**
 * Timeline update item.
 */
@Composable
fun UpdateItem(
    text: String,
    position: UpdatePosition,
    modifier: Modifier = Modifier
) {
    val isFirst = position == UpdatePosition.FirstItem
    // Only the first item uses the theme's primary colour and a fully opaque line. Every other
    // item gets a fixed colour literal and its line drawn at 0.5 alpha.
    val dotColor = LocalAppColors.current.primary.takeIf { isFirst } ?: Color(0xFF86B2E7)
    val lineColor = LocalAppColors.current.timeline.copy(alpha = 1f.takeIf { isFirst } ?: 0.5f)
    ConstraintLayout(
        modifier = modifier
    ) {
        val (dot, line, label) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(dot) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(12.dp)
                .background(dotColor, CircleShape)
        )
        // The line runs from the dot's bottom to the layout's bottom, and both its edges link to
        // the dot's edges, so the 1dp line is centred under the dot. Its length follows the layout
        // height, which the label mostly sets.
        Box(
            modifier = Modifier
                .constrainAs(line) {
                    top.linkTo(dot.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(dot.start)
                    end.linkTo(dot.end)
                    height = Dimension.fillToConstraints
                }
                .width(1.dp)
                .background(lineColor)
        )
        // The label's top aligns with the dot's top, 12dp after the dot's end edge.
        Text(
            text = text,
            modifier = Modifier.constrainAs(label) {
                top.linkTo(parent.top)
                start.linkTo(dot.end, margin = 12.dp)
            }
        )
    }
}

/**
 * Card holding the updates section.
 */
@Composable
fun UpdatesSection(
    title: String,
    updatesList: ArrayList<*>,
    modifier: Modifier = Modifier
) {
    // The given modifier goes to ContentCard, and only the title Text is placed inside it.
    ContentCard(modifier) {
        Text(text = title)
    }
}
