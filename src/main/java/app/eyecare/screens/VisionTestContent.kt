package app.eyecare.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eyecare.screens.VisionScreeningScreens.ResultsList
import app.eyecare.screens.VisionScreeningScreens.SectionHeader
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats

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

/** The screening overview's info rows ([ScreeningComposables] 0 calls them in the compiled argument order). */
object ScreeningRows {
  /** One info row: its icon, then its text. */
  @Composable
  fun infoRow(textRes: Int, iconRes: Int, changed: Int, composer: Composer) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 16.dp, end = 24.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(painter = painterResource(iconRes), contentDescription = null)
      Text(text = stringResource(textRes), modifier = Modifier.padding(start = 16.dp))
    }
  }
}

/** A packed color (the Long that `app.theme.AppColors` holds) read as Compose's `Color.value`, as [ScreeningComposables] reads the icon tint. */
internal val Long.value: Long
  get() = this

/**
 * The instructions' first step, the screening overview (the first commit's compiled `ScreeningComposables` 0): how long it
 * takes, to wear glasses or lenses, that only letters are shown; Begin goes on to the permissions step.
 */
@Composable
fun VisionTestPermissionsRoute(onNavigateBack: () -> Unit) {
  ScreeningComposables(0, rd.a_2 { onNavigateBack() }).invoke(currentComposer, 0)
}
