/*
 * Builds, on every call, a fixed list of twenty-four ConstrainScope blocks, each placing one item
 * against a shared reference inside a ConstraintLayout. Most centre the item vertically on the
 * reference and put it after the reference's end or in the gap before its start; others hang it
 * below or above it, or across the full height. Several blocks are identical, so only their list
 * position tells them apart.
 */
package app.ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// constrainAs blocks that place an item relative to the given reference
fun constrainAsBlocks(reference: ConstrainedLayoutReference): List<ConstrainScope.() -> Unit> = listOf<ConstrainScope.() -> Unit>(
    {
        // Linking top and bottom to the reference centres the item vertically on it; with no end
        // link the item keeps its own width.
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
    },
    {
        // The item fills exactly the gap from the parent start to the reference start, so a wider
        // item is squeezed into that gap.
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        // With top and bottom both linked, the item is centred from 3dp below the reference to the
        // parent bottom: reference bottom 100dp, parent bottom 300dp and a 40dp item give a top at
        // 103 + (197 − 40) / 2 = 181.5dp.
        top.linkTo(reference.bottom, 3.dp)
        start.linkTo(reference.start)
        end.linkTo(reference.end)
        bottom.linkTo(parent.bottom)
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
    },
    {
        // Mirror of the start-side filler: the item fills the gap from the reference end to the
        // parent end.
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.bottom, 3.dp)
        start.linkTo(reference.start)
        end.linkTo(reference.end)
        bottom.linkTo(parent.bottom)
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(reference.end)
    },
    {
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start)
        end.linkTo(reference.start)
        width = Dimension.fillToConstraints
    },
    {
        // Unlike the 3dp variant, the height fills the span, stretching the item from the
        // reference bottom to the parent bottom with no gap.
        top.linkTo(reference.bottom)
        end.linkTo(reference.end)
        start.linkTo(reference.start)
        bottom.linkTo(parent.bottom)
        height = Dimension.fillToConstraints
    },
    {
        // Fills the height from the parent top down to the reference top, centred horizontally on
        // the reference.
        top.linkTo(parent.top)
        end.linkTo(reference.end)
        start.linkTo(reference.start)
        bottom.linkTo(reference.top)
        height = Dimension.fillToConstraints
    },
    {
        // Spans the parent's full height while staying horizontally centred on the reference.
        top.linkTo(parent.top)
        end.linkTo(reference.end)
        start.linkTo(reference.start)
        bottom.linkTo(parent.bottom)
        height = Dimension.fillToConstraints
    },
    {
        // Without fillToConstraints the item keeps its width and is centred between 8dp past the
        // reference end and the parent end.
        top.linkTo(reference.top)
        start.linkTo(reference.end, 8.dp)
        end.linkTo(parent.end)
        bottom.linkTo(reference.bottom)
    }
)
