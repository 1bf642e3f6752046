package app.eyecare.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.eyecare.screens.VisionScreeningScreens.ResultsList
import app.eyecare.screens.VisionScreeningScreens.SectionHeader
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import designsystem.PrimaryButton
import designsystem.ScreenTopBar
import designsystem.appTheme

/** One page of the test's stats: the acuity of each eye and the colour score with a share button, then each eye's line results. */
@Composable
fun StatsPage(page: Int, visTestStats: VisionTestStats, onShare: () -> Unit) {
  Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    if (page == 0) {
      SectionHeader("Left eye: ${visTestStats.getLeftEyeAcuityResult()}")
      SectionHeader("Right eye: ${visTestStats.getRightEyeAcuityResult()}")
      SectionHeader("Both eyes: ${visTestStats.getBothEyeAcuityResult()}")
      SectionHeader("Color score: ${visTestStats.getColorScore()}")
      Button(onClick = onShare, modifier = Modifier.padding(24.dp)) { Text(text = "Share") }
    } else {
      SectionHeader("Left eye")
      ResultsList(visTestStats.leftEyeResult)
      SectionHeader("Right eye")
      ResultsList(visTestStats.rightEyeResult)
      SectionHeader("Both eyes")
      ResultsList(visTestStats.bothEyeResult)
    }
  }
}

/**
 * The instructions' last step, your surroundings (the first commit's `EyecareScreenContent` 0, which nothing drew): back
 * goes to the phone placement, Begin starts the test.
 */
@Composable
fun VisionTestIntroContent(goToPhonePlacement: () -> Unit, goToVisionTest: () -> Unit) =
  EyecareScreenContent(goToPhonePlacement, goToVisionTest, 0)()

@Composable
private fun InfoRow(textRes: Int, iconRes: Int) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(painter = painterResource(iconRes), contentDescription = null)
    Text(text = stringResource(textRes), modifier = Modifier.padding(start = 16.dp))
  }
}

/**
 * The instructions' first step, the screening overview (the first commit's compiled `ScreeningComposables` 0): how long it
 * takes, to wear glasses or lenses, that only letters are shown; Begin goes on to the permissions step.
 */
@Composable
fun VisionTestPermissionsRoute(onNavigateBack: () -> Unit) {
  Column(
    modifier =
      Modifier.fillMaxWidth()
        .fillMaxHeight()
        .background(colorResource(R.color.white))
        .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ScreenTopBar(onBackClick = {}, onCloseClick = {}, onInfoClick = {}, onMenuClick = {}, title = null)
    Spacer(modifier = Modifier.padding(top = 16.dp))
    Image(painter = painterResource(R.drawable.ic_eye_icon_bubble), contentDescription = null, modifier = Modifier.size(88.dp))
    Text(
      text = stringResource(R.string.vision_screening_overview),
      modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
      color = appTheme().colors.textPrimary,
      textAlign = TextAlign.Center,
      style = appTheme().typography.material.titleLarge,
    )
    InfoRow(R.string.screening_seven_mins, R.drawable.ic_clock)
    InfoRow(R.string.please_wear_visual_correction, R.drawable.ic_eye_circle)
    InfoRow(R.string.only_letters_displayed, R.drawable.ic_letter_a)
    Spacer(modifier = Modifier.padding(top = 68.dp))
    Spacer(modifier = Modifier.weight(1f))
    PrimaryButton(R.string.begin, Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 60.dp).size(50.dp), onNavigateBack)
  }
}
