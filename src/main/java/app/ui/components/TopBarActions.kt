/*
 * Composes a row of optional icon buttons: a navigation button, an action button that can carry a
 * numeric badge, and a secondary button, each forwarding its click to the matching callback. The
 * class is a function of RowScope, Composer and a changed mask, so composition code calls it
 * directly and it handles its own skip logic.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

class TopBarActions(
    private val hasNavigation: Boolean,
    private val onNavigationClick: () -> Unit,
    private val hasActions: Boolean,
    private val onSecondaryClick: (() -> Unit)?,
    private val onActionClick: () -> Unit,
    private val badgeCount: Int?,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The first argument is true unless the masked bits equal 16; when shouldExecute returns
        // false, the body is not run and skipToGroupEnd keeps the group's earlier content.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (hasNavigation) {
                IconButton(onClick = { onNavigationClick() }) {

                }
            }
            if (hasActions) {
                // TopEnd alignment places the badge over the action button's upper-right corner,
                // and the offset moves it 5.dp inward on each axis.
                Box(contentAlignment = Alignment.TopEnd) {
                    IconButton(onClick = {
                        onActionClick()
                    }) {

                    }
                    // A null, zero or negative count shows no badge at all.
                    if (badgeCount != null && badgeCount > 0) {
                        Box(
                            modifier = Modifier.offset(x = (-5).dp, y = 5.dp).size(16.dp)
                                .background(LocalAppColors.current.badge, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Counts above 9 are capped so the text fits the 16.dp circle: 12
                            // shows "9+", while 7 shows "7".
                            val text = if (badgeCount > 9) "9+" else badgeCount.toString()
                            AppText(
                                text = text,
                                color = LocalAppColors.current.surface,
                                style = LocalAppTypography.current.label.small,
                            )
                        }
                    }
                }
            }
            // The secondary button depends only on the callback being non-null, not on hasActions.
            if (onSecondaryClick != null) {
                IconButton(onClick = { onSecondaryClick() }) {

                }
            }
        } else {
            composer.skipToGroupEnd()
        }

    }
}
