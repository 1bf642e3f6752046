package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.store.S3Key
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

object ComponentKit {
    /**
     * 0 leaves arrow_down as drawn, and 180 turns it upside down.
     */
    private const val ROTATION_DOWN = 0f
    private const val ROTATION_UP = 180f

    /**
     * Each of these must be assigned before a composable that reads it runs, or the read throws
     * UninitializedPropertyAccessException. titleButton reads badgeContent, and titleBadgeButton
     * reads enableBiometricsActionContent.
     */
    lateinit var badgeContent: @Composable () -> Unit
    lateinit var enableBiometricsActionContent: @Composable () -> Unit
    lateinit var biometricsSectionContent: @Composable () -> Unit
    lateinit var actionContent: @Composable () -> Unit
    lateinit var descriptionContent: @Composable () -> Unit
    lateinit var buttonContent: @Composable () -> Unit

    @Composable
    fun titleButton(
        title: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title
                )

                Spacer(Modifier.weight(1f))

                IconButton(
                    onClick = onClick,
                    content = badgeContent
                )
            }

            HorizontalDivider(
                color = LocalAppColors.current.accent
            )
        }
    }

    @Composable
    fun titleBadgeButton(
        title: String,
        value: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title
                )

                // The weighted spacer takes the leftover width and pushes the trailing items to
                // the row's end.
                Spacer(Modifier.weight(1f))

                // The badge is only shown for a positive count
                if (value > 0) {
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .background(LocalAppColors.current.accent, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        StyledText(
                            text = value.toString(),
                            color = LocalAppColors.current.onAccent,
                            style = LocalAppTypography.current.body.small
                        )
                    }
                }

                // This gap is kept even when the badge is absent, so the icon sits at the same
                // offset from the weighted spacer.
                Spacer(Modifier.width(8.dp))

                IconButton(
                    onClick = onClick,
                    content = enableBiometricsActionContent
                )
            }

            HorizontalDivider(
                color = LocalAppColors.current.accent
            )
        }
    }

    @Composable
    fun keyButton(
        key: S3Key,
        modifier: Modifier = Modifier,
        count: Int?,
        onClick: () -> Unit
    ) {
        // The card has a fixed 285×96 dp size, and the whole surface is the click target.
        Card(
            modifier = modifier
                .size(285.dp, 96.dp)
                .clickable { onClick() },
            shape = CardDefaults.shape,
            colors = CardDefaults.cardColors().copy(containerColor = LocalAppColors.current.cardBackground),
            border = BorderStroke(1.dp, LocalAppColors.current.cardBorder)
        ) {
            StyledText(text = key.toString())
            // A null count omits the second line. Zero is still printed, unlike the badge in
            // titleBadgeButton.
            if (count != null) {
                StyledText(text = count.toString())
            }
        }
    }

    /**
     * The expanded argument only seeds the saved state on first composition; later changes to it
     * are ignored. rememberSaveable keeps the toggled value across recreation.
     */
    @Composable
    fun expandableHeader(
        title: String,
        modifier: Modifier = Modifier,
        color: Color? = null,
        fontFamily: TextStyle = LocalAppTypography.current.body.large,
        expanded: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // While this state is true the content stays hidden
        var expanded by rememberSaveable { mutableStateOf(expanded) }

        Column(modifier) {
            Row(
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-null color always wins. Only when it is null does the title color follow
                // the state, animating between the two theme colors.
                val titleColor by animateColorAsState(
                    targetValue = color
                        ?: if (expanded) LocalAppColors.current.textSecondary else LocalAppColors.current.textPrimary
                )

                StyledText(
                    text = title,
                    color = titleColor,
                    style = fontFamily
                )

                Spacer(Modifier.weight(1f))

                // The arrow keeps its drawn orientation (0°) while the content is hidden and flips
                // 180° while it is shown.
                val rotationState by animateFloatAsState(
                    targetValue = if (expanded) ROTATION_DOWN else ROTATION_UP,
                    label = "rotation"
                )

                Icon(
                    painter = painterResource(id = R.drawable.arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotationState)
                )
            }

            // The content is visible only while the saved state is false, so a header created with
            // the default true starts collapsed.
            AnimatedVisibility(visible = !expanded) {
                content()
            }
        }
    }

}
