package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.biometric.BiometricState
import app.media.AppColorsKey
import app.media.AppTypographyKey
import com.velrevex.tallatro.R

object ComponentKit {
    /**
     * These slots are never given a value here, so each must be assigned before the composable
     * that reads it first composes. Otherwise it throws UninitializedPropertyAccessException:
     * buttonContent is read by ActionButton, and the other three by BiometricsStatus.
     */
    lateinit var buttonContent: @Composable () -> Unit
    lateinit var notEnrolledButtonContent: @Composable () -> Unit
    lateinit var enrolledButtonContent: @Composable () -> Unit
    lateinit var enrolmentRequiredButtonContent: @Composable () -> Unit

    @Composable
    fun TitledBiometricsSection(
        title: String, count: Int, modifier: Modifier = Modifier,
        textStyle: TextStyle = AppTypographyKey.current.body.regular,
        expandedByDefault: Boolean,
        content: @Composable () -> Unit
    ) {

        // rememberSaveable keeps the flag across recomposition and configuration changes, so
        // expandedByDefault only sets the starting value.
        val isExpanded = rememberSaveable { mutableStateOf(expandedByDefault) }
        Column(
            modifier = modifier
        ) {
            // The whole row is the toggle, so a tap anywhere on it flips the flag.
            Row(
                modifier = Modifier.clickable { isExpanded.value = !isExpanded.value }.fillMaxWidth().padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = title,
                    style = textStyle
                )
                // The weighted spacer takes the leftover width, pushing the badge and arrow to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // A count of zero or less hides the badge. The circle is a fixed 14dp whatever the
                // number of digits.
                if (count > 0) {
                    Box(
                        modifier = Modifier.size(14.dp).background(AppColorsKey.current.badgeBackground, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        StyledText(
                            text = count.toString(),
                            color = AppColorsKey.current.badgeContent,
                            style = AppTypographyKey.current.body.small
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The arrow sits at 0 degrees while the flag is true and at 180 degrees while it
                // is false. Its rotation animates in step with the content below showing or
                // hiding.
                val rotation = animateFloatAsState(if (isExpanded.value) 0f else 180f, label = "rotation")
                Icon(
                    painter = painterResource(R.drawable.arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation.value)
                )
            }
            // The content is shown while the flag is false
            AnimatedVisibility(visible = !isExpanded.value) {
                content()
            }
        }
    }

    @Composable
    fun ErrorWithRetry(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The column fills its parent and centres the icon, message and retry button in both
        // directions.
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                tint = AppColorsKey.current.alertTint
            )
            Spacer(modifier = Modifier.height(8.dp))
            StyledText(
                text = stringResource(id = R.string.error_please_try_again),
                textAlign = TextAlign.Center,
                style = AppTypographyKey.current.title.medium
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppButton(text = stringResource(id = R.string.try_again), onClick = onClick)
        }
    }
    @Composable
    fun ActionButton(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // The icon comes from buttonContent, and the colours come from the current app palette.
        IconButton(
            onClick = { onClick() },
            modifier = modifier,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AppColorsKey.current.buttonContainer,
                contentColor = AppColorsKey.current.buttonContentColor
            ),
            content = buttonContent
        )
    }
    @Composable
    fun BiometricsStatus(
        status: BiometricState,
        onBiometricsEnroll: () -> Unit,
        onBiometricsRequestClick: (BiometricState) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                when (status) {
                    // Only this branch calls onBiometricsEnroll. The enrolled and not-enrolled
                    // branches report their state through onBiometricsRequestClick instead.
                    BiometricState.ENROLMENT_REQUIRED -> {
                        IconButton(
                            onClick = { onBiometricsEnroll() },
                            content = enrolmentRequiredButtonContent
                        )
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enable),
                            modifier = Modifier.padding(start = 10.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                    }

                    BiometricState.ENROLLED -> {
                        IconButton(
                            onClick = { onBiometricsRequestClick(status) },
                            content = enrolledButtonContent
                        )
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enabled),
                            modifier = Modifier.padding(start = 10.dp, end = 6.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_tick),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }

                    // Nothing is drawn for this state, so the column composes with an empty row.
                    BiometricState.NOT_AVAILABLE -> { }

                    // This branch shows the same enable label as ENROLMENT_REQUIRED but with a
                    // different button and tap callback.
                    BiometricState.NOT_ENROLLED -> {
                        IconButton(
                            onClick = { onBiometricsRequestClick(status) },
                            content = notEnrolledButtonContent
                        )
                        Text(
                            text = stringResource(id = R.string.login_biometrics_enable),
                            modifier = Modifier.padding(start = 2.dp),
                            style = AppTypographyKey.current.body.regular
                        )
                    }
                }
            }
        }
    }

}
