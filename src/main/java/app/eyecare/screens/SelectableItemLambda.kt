package app.eyecare.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The dot at each position of [VisionScreeningScreens.DotsCard]'s row, as its compiled row content ([LazyRowItemContent])
 * builds it with the packed colors: only the dot whose position equals [index] takes [selectedColor].
 */
class SelectableItemLambda(val index: Int, val selectedColor: Long, val unselectedColor: Long) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, position: Int) {
        Box(
            modifier =
                Modifier.padding(horizontal = 4.dp)
                    .size(8.dp)
                    .background(Color((if (position == index) selectedColor else unselectedColor).toULong()), CircleShape)
        )
    }
}
