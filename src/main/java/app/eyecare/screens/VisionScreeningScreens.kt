/*
 * Draws the screens of a vision screening flow with Jetpack Compose: setup pages with step dots
 * and arrow buttons, a camera distance check, the test screen that shows prompts or chart letters
 * by TestState, and the result and stats views. Every screen is stateless apart from remembered
 * scroll, pager and coroutine scope. Data arrives as parameters and navigation leaves through
 * lambdas, so the caller owns the order of screens and the test state. The setup pages chain
 * through their callbacks: audio (dot 0), then brightness (dot 1), then phone placement (dot 2),
 * then surroundings. Each back button points to the previous page.
 */
package app.eyecare.screens

import actions.ResultAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import camera.CameraPreview
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.model.SnellenResult
import com.velrevex.tallatro.feature.vision_test.model.TestState
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import designsystem.AppTheme
import designsystem.CompletionIndicator
import designsystem.PrimaryButton
import designsystem.ScreenTopBar
import designsystem.SecondaryButton
import designsystem.appTheme
import formatting.TextFormat
import kotlinx.coroutines.launch
import testinstruction.PrecheckStatus
import testinstruction.TestInstruction
import theme.AppThemeValues

/**
 * Holds the screens and their shared building blocks as members of one object. Screens reuse
 * NextButton, BackButton, DotsCard, CheckBoxRow and SectionHeader instead of drawing their own, so
 * a style change in one of those reaches every page that uses it.
 */
object VisionScreeningScreens {
  /**
   * Draws a forward arrow button. Its container stays white when disabled, and only the icon
   * switches to the theme's disabled text colour, so a locked step still looks like a white
   * button. The lambda wrapper calls onNextAction once for each click while enabled is true.
   */
  @Composable
  fun NextButton(onNextAction: () -> Unit, enabled: Boolean = true) {
    Button(
      onClick = { onNextAction() },
      enabled = enabled,
      colors =
        ButtonDefaults.buttonColors(
          containerColor = colorResource(R.color.white),
          contentColor = appTheme().colors.primaryText,
          disabledContainerColor = colorResource(R.color.white),
          disabledContentColor = appTheme().colors.disabledText,
        ),
      contentPadding = PaddingValues(8.dp),
    ) {
      Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
  }

  /**
   * Mirrors NextButton with a back arrow and the same white colours in both states. The setup
   * pages place it first in a Row with a weighted Spacer between it and NextButton, so the two
   * arrows end up at opposite edges.
   */
  @Composable
  fun BackButton(onBackAction: () -> Unit, enabled: Boolean = true) {
    Button(
      onClick = { onBackAction() },
      enabled = enabled,
      colors =
        ButtonDefaults.buttonColors(
          containerColor = colorResource(R.color.white),
          contentColor = appTheme().colors.primaryText,
          disabledContainerColor = colorResource(R.color.white),
          disabledContentColor = appTheme().colors.disabledText,
        ),
      contentPadding = PaddingValues(8.dp),
    ) {
      Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
  }

  /**
   * Draws a card with a title and a body from string resources, stacked. The 24dp side inset
   * matches CheckBoxRow, so these cards line up when they share a column. Both arguments must be
   * valid string resource ids, or stringResource fails.
   */
  @Composable
  fun StatusBadge(titleRes: Int, bodyRes: Int) {
    Surface(
      modifier =
        Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp)
          .background(colorResource(R.color.white)),
      shape = RoundedCornerShape(16.dp),
      shadowElevation = 5.dp,
    ) {
      Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(titleRes))
        Text(text = stringResource(bodyRes))
      }
    }
  }

  @Composable
  fun DotsCard(index: Int, selectedColor: Color, unselectedColor: Color) {
    // Draws a pill holding exactly four dots and colours the one whose position equals index with
    // selectedColor. For example, index 2 lights the third dot, as on the phone placement page. An
    // index outside 0..3 leaves every dot unselected.
    LazyRow(
      modifier =
        Modifier.wrapContentWidth()
          .wrapContentHeight()
          .background(colorResource(R.color.dots_background), RoundedCornerShape(16.dp))
          .padding(start = 33.dp, top = 10.dp, end = 33.dp, bottom = 10.dp)
    ) {
      // The count is fixed at four and does not follow the number of setup pages, so adding a page
      // means changing this number too.
      items(4) { position ->
        Box(
          modifier =
            Modifier.padding(horizontal = 4.dp)
              .size(8.dp)
              .background(if (position == index) selectedColor else unselectedColor, CircleShape)
        )
      }
    }
  }

  /**
   * Lays out an icon, a text column and a checkbox. The text column takes all width left over,
   * which keeps the checkbox at the right edge. onCheckedChange drops the new value and only calls
   * checkBoxClick, so the box changes only when the caller recomposes with a different checked
   * value.
   */
  @Composable
  fun CheckBoxRow(
    titleRes: Int,
    checked: Boolean,
    checkBoxClick: () -> Unit,
    iconRes: Int,
    bodyRes: Int,
  ) {
    Surface(
      modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
      shape = RoundedCornerShape(16.dp),
      shadowElevation = 5.dp,
    ) {
      Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        // weight(1f) gives the text the remaining width after the icon and checkbox are measured,
        // so long text wraps instead of pushing the checkbox off the card.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
          Text(text = stringResource(titleRes))
          Text(text = stringResource(bodyRes))
        }
        Checkbox(checked = checked, onCheckedChange = { checkBoxClick() })
      }
    }
  }

  /**
   * Shows literal text, not a resource id, so callers can pass text they built at runtime. Its
   * 40dp side inset is wider than the 24dp used by the other cards.
   */
  @Composable
  fun SectionHeader(text: String) {
    Surface(
      modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
      shape = RoundedCornerShape(16.dp),
      shadowElevation = 5.dp,
    ) {
      Text(text = text, modifier = Modifier.padding(16.dp))
    }
  }

  @Composable
  fun ResultsList(results: ArrayList<SnellenResult>) {
    for (result in results) {
      // An empty list reads as "nothing". Otherwise the word of each heard entry is joined with
      // joinToString's default ", " separator.
      val heard =
        if (result.wordsHeard.isEmpty()) "nothing"
        else result.wordsHeard.joinToString(transform = { it.word })
      Row(modifier = Modifier.fillMaxWidth().padding(start = 7.dp)) {
        val lineNumber = result.line?.line ?: 0
        // pass is a nullable Boolean, so this when covers all three cases with no else branch:
        // null reads as inconclusive, true as pass and false as fail.
        val passString =
          when (result.pass) {
            null -> "inconclusive"
            true -> "pass"
            false -> "fail"
          }
        // A missing time counts as 0. With only endTime set, the duration is the whole endTime.
        // With both missing, the sentence says the letter took zero seconds.
        val time = (result.endTime ?: 0L) - (result.startTime ?: 0L)
        Text(
          text =
            "Line $lineNumber.  Letter, ${result.letter} heard $heard and resulted in $passString, took " +
              TextFormat.formatNumber(1, time / 1000.0) +
              " seconds.",
          color = appTheme().colors.palette.secondaryText,
          style = appTheme().typography.material.titleMedium,
        )
      }
    }
  }

  /**
   * Shows two stats pages under a tab row. Tapping a tab animates the pager through the remembered
   * scope, because animateScrollToPage suspends and cannot run directly in onClick. Swiping
   * changes currentPage, which recomposes the TabRow with the matching tab selected. The same
   * visTestStats and onShare go to each page, and StatsPage picks what to show from the page
   * index.
   */
  @Composable
  fun StatsPager(visTestStats: VisionTestStats, onShare: () -> Unit) {
    val scope = rememberCoroutineScope()
    // The tab loop repeats over pageCount, so changing this lambda's value adds or removes tabs
    // with no other edit. The tabs are labelled page + 1, which gives 1 and 2.
    val pagerState = rememberPagerState(pageCount = { 2 })
    Column(modifier = Modifier.fillMaxSize()) {
      // selectedTabIndex follows currentPage, which changes once a swipe passes the halfway point,
      // so the highlight can move before the scroll settles.
      TabRow(selectedTabIndex = pagerState.currentPage) {
        repeat(pagerState.pageCount) { page ->
          Tab(
            selected = pagerState.currentPage == page,
            onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
            text = { Text(text = (page + 1).toString()) },
          )
        }
      }
      HorizontalPager(state = pagerState) { page ->
        StatsPage(page = page, visTestStats = visTestStats, onShare = onShare)
      }
    }
  }

  @Composable
  fun TestInstructionScreen(
    testInstruction: TestInstruction,
    onCancel: () -> Unit,
    onSeeResults: () -> Unit,
  ) {
    // The Unknown state draws nothing at all, not even the close button, so the user cannot cancel
    // from this screen while the state is Unknown.
    if (testInstruction.testState == TestState.Unknown) return

    // Instruction screens use the test background; while content is shown it is black or the overlay colour
    val background =
      when {
        // The order of these checks matters. A null testContent is tested first, so instruction
        // screens always use testBackground whatever showContent says. Only screens that have
        // content switch between black (hidden) and the overlay colour (shown).
        testInstruction.testContent == null -> appTheme().colors.testBackground
        !testInstruction.showContent -> Color.Black
        else -> appTheme().colors.palette.overlay
      }
    Column(modifier = Modifier.fillMaxSize().background(background)) {
      Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 16.dp)) {
        // The close button is drawn in every state except Unknown, above whichever body follows.
        IconButton(onClick = { onCancel() }, modifier = Modifier.padding(start = 10.dp)) {
          Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
      }
      // Picks one of two modes. Without testContent, the body is driven by testState (prompts, the
      // completion button or a letter). With testContent, only that content's text is shown and
      // faded in and out.
      if (testInstruction.testContent == null) {
        Column(
          modifier = Modifier.fillMaxSize().background(appTheme().colors.testBackground),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Covers the four starting states, Complete and the three eye states. Any other state
          // leaves the centred column empty under the close button.
          when (testInstruction.testState) {
            // Opening prompt of the screening, with a check icon 60dp below the text.
            TestState.TestStarting -> {
              Text(
                text = stringResource(R.string.v_starting_screening),
                modifier = Modifier.padding(bottom = 60.dp),
                color = appTheme().colors.testText,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.Center,
                style = appTheme().typography.headline,
              )
              Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_vision_check_white),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
              )
            }
            // While the left eye is tested, the prompt uses the cover-right-eye string.
            // RightEyeStarting uses the opposite string, and BothEyesStarting asks to uncover both
            // eyes.
            TestState.LeftEyeStarting -> {
              Text(
                text = stringResource(R.string.v_cover_right_eye),
                modifier = Modifier.padding(bottom = 60.dp),
                color = appTheme().colors.testText,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.Center,
                style = appTheme().typography.headline,
              )
            }
            TestState.RightEyeStarting -> {
              Text(
                text = stringResource(R.string.v_cover_left_eye),
                modifier = Modifier.padding(bottom = 60.dp),
                color = appTheme().colors.testText,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.Center,
                style = appTheme().typography.headline,
              )
            }
            TestState.BothEyesStarting -> {
              Text(
                text = stringResource(R.string.v_uncover_both_eyes),
                modifier = Modifier.padding(bottom = 60.dp),
                color = appTheme().colors.testText,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.Center,
                style = appTheme().typography.headline,
              )
            }
            // The finished state uses the larger display style and a 120dp gap. It is the only
            // state that shows a button, and that button calls onSeeResults.
            TestState.Complete -> {
              Text(
                text = stringResource(R.string.v_screening_complete),
                modifier = Modifier.padding(bottom = 120.dp),
                color = appTheme().colors.testText,
                fontWeight = FontWeight.k,
                textAlign = TextAlign.Center,
                style = appTheme().typography.display,
              )
              // The colours are built explicitly so the accent pair applies. The disabled colours
              // come from the Material defaults, but the button is never given an enabled flag, so
              // it stays enabled.
              Button(
                onClick = { onSeeResults() },
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                shape = RoundedCornerShape(10.dp),
                colors =
                  ButtonColors(
                    containerColor = appTheme().colors.palette.accent,
                    contentColor = appTheme().colors.palette.onAccent,
                    disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                    disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
                  ),
                contentPadding = PaddingValues(4.dp),
              ) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
              }
            }
            // The letter asked for, at its chart line's size, while it is shown.
            TestState.LeftEye, TestState.RightEye, TestState.BothEyes -> {
              // A letter appears only when testLetterShow is true and both the drawable and its
              // chart line are present; otherwise the area stays blank. The image is sized to
              // line.letterSizeDp on both sides, so a value of 40 draws a 40dp by 40dp letter.
              val letter = testInstruction.testLetterResource
              val line = testInstruction.testLetterSnellenLine
              if (testInstruction.testLetterShow && letter != null && line != null) {
                Image(
                  painter = painterResource(letter),
                  contentDescription = null,
                  modifier = Modifier.size(line.letterSizeDp.dp),
                )
              }
            }
            else -> {}
          }
        }
      } else {
        // Fades the content in over 1000 ms when showContent turns true and out with the default
        // fade when it turns false. The text is testContent's toString().
        AnimatedVisibility(
          visible = testInstruction.showContent,
          enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
          exit = fadeOut(),
        ) {
          Text(text = testInstruction.testContent.toString())
        }
      }
    }
  }

  /**
   * Shows the distance check above a live camera view. Under the close row, the column splits its
   * height by weight 0.4, 0.6 and 0.05, which sum to 1.05, so the text area gets about 38%, the
   * camera about 57% and the progress strip about 5%.
   */
  @Composable
  fun CameraPreviewScreen(
    precheck: PrecheckStatus?,
    cameraPreview: CameraPreview,
    onCancel: () -> Unit,
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 16.dp)) {
        IconButton(onClick = { onCancel() }) {
          Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
      }
      Row(modifier = Modifier.weight(0.4f).fillMaxWidth().padding(start = 10.dp, end = 10.dp)) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
          // When no label resource is set, including when precheck itself is null, the raw
          // distance text is drawn at 120sp. It falls back to "0 ft" if precheck or distanceText
          // is null. Otherwise the label string replaces the number.
          if (precheck?.distanceLabelRes == null) {
            Text(
              text = precheck?.distanceText ?: "0 ft",
              color = appTheme().colors.palette.onOverlay,
              textAlign = TextAlign.Center,
              style = appTheme().typography.headline.copy(fontSize = 120.sp),
            )
          } else {
            Text(
              text = stringResource(precheck.distanceLabelRes),
              color = appTheme().colors.palette.onOverlay,
              textAlign = TextAlign.Center,
              style = appTheme().typography.material.displayLarge,
            )
          }
          // An absent hint becomes an empty string instead of removing the Text, so its 10dp
          // padding above and below stays in the layout.
          Text(
            text = if (precheck?.hintRes == null) "" else stringResource(precheck.hintRes),
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
            color = appTheme().colors.palette.onOverlay,
            textAlign = TextAlign.Center,
            style = appTheme().typography.material.displaySmall,
          )
        }
      }
      Row(modifier = Modifier.weight(0.6f).fillMaxWidth()) {
        // AndroidView runs the factory only when the view first enters composition. Passing a
        // different cameraPreview later does not rebuild the view, because there is no update
        // block.
        AndroidView(
          factory = { context -> cameraPreview.createView(context) },
          modifier = Modifier.fillMaxSize(),
        )
      }
      // Picks one of three progress strip states. A null precheck shows an empty bar at 0.
      // Progress of 1.0 or more swaps in CompletionIndicator, so 1.2 also counts as done. Anything
      // lower fills the bar in proportion, for example 0.5 fills half.
      if (precheck == null) {
        LinearProgressIndicator(
          progress = { 0f },
          modifier = Modifier.fillMaxWidth().weight(0.05f),
          color = appTheme().colors.palette.accent,
          trackColor = appTheme().colors.palette.overlay,
        )
      } else if (precheck.progress >= 1.0f) {
        CompletionIndicator(
          Modifier.weight(0.05f).fillMaxSize().background(appTheme().colors.statusBackground),
          Color.i,
        )
      } else {
        LinearProgressIndicator(
          progress = { precheck.progress },
          modifier = Modifier.fillMaxWidth().weight(0.05f),
          color = appTheme().colors.palette.accent,
          trackColor = appTheme().colors.palette.overlay,
        )
      }
    }
  }

  /** CameraPreviewScreen in the compiled form Java restart blocks call it by; the preview comes as the instruction data it is. */
  @Composable
  @JvmStatic
  fun CameraPreviewScreen(precheck: PrecheckStatus?, cameraPreview: testing.TestInstructionData, onCancel: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    CameraPreviewScreen(precheck, cameraPreview as CameraPreview) { androidx.compose.foundation.runHandler(onCancel) }

  /**
   * Shows the summary after a test. The check icon is tinted with checkColor, and tapping it calls
   * onDebugViewRequest, which makes it a tap target with no visible label. The primary action
   * appears only when showPrimaryAction is true, while the skip button always shows.
   */
  @Composable
  fun ResultsScreen(
    resultTitle: String,
    checkColor: Color,
    scoreCopy: String,
    primaryAction: ResultAction,
    primaryActionText: Int,
    skipButton: () -> Unit,
    copyrightCopy: String,
    showPrimaryAction: Boolean,
    onDebugViewRequest: () -> Unit,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white)),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.padding(top = 40.dp))
      Image(
        painter = painterResource(R.drawable.ic_vision_results_check),
        contentDescription = null,
        modifier = Modifier.size(110.dp).clickable { onDebugViewRequest() },
        colorFilter = ColorFilter.tint(checkColor),
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Text(
        text = stringResource(R.string.complete_exclamation),
        modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleLarge,
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      SectionHeader(resultTitle)
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Text(
        text = stringResource(R.string.next_steps),
        color = appTheme().colors.primaryText,
        fontWeight = FontWeight(800),
        style = appTheme().typography.material.titleMedium,
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Text(
        text = scoreCopy,
        modifier = Modifier.padding(start = 40.dp, end = 40.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.bodyMedium,
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Spacer(modifier = Modifier.weight(1f))
      if (showPrimaryAction) {
        // PrimaryButton gets the text resource id and a lambda that calls primaryAction.onClick()
        // on each tap.
        PrimaryButton(
          primaryActionText,
          Modifier.fillMaxWidth().padding(start = 36.dp, end = 36.dp, bottom = 14.dp).size(50.dp),
          { primaryAction.onClick() },
        )
      }
      // The skip button always uses the fixed skip_caps string and only forwards the tap to
      // skipButton.
      SecondaryButton(
        R.string.skip_caps,
        Modifier.fillMaxWidth().padding(start = 36.dp, end = 36.dp).size(50.dp),
        { skipButton() },
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Text(
        text = copyrightCopy,
        modifier = Modifier.padding(bottom = 21.dp),
        color = appTheme().colors.primaryText,
        style = appTheme().typography.material.labelSmall,
      )
    }
  }

  /**
   * Wraps the permissions route in a fresh AppTheme built from default AppThemeValues. The single
   * goToPermissions callback is passed on as the route's back navigation.
   */
  @Composable
  fun PermissionsScreen(goToPermissions: () -> Unit) {
    AppTheme(AppThemeValues()) {
      VisionTestPermissionsRoute(onNavigateBack = goToPermissions)
    }
  }

  /**
   * Shows one checkbox row each for camera and microphone, checked from the permission flags
   * given. Tapping a row only reports the click. Whether Next is enabled comes solely from
   * nextEnabled and is not worked out from the two flags here.
   */
  @Composable
  fun OverviewScreen(
    goToOverview: () -> Unit,
    goToYourAudio: () -> Unit,
    hasCameraPermission: Boolean,
    hasMicrophonePermission: Boolean,
    cameraPermissionClick: () -> Unit,
    microphonePermissionClick: () -> Unit,
    nextEnabled: Boolean,
  ) {
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .fillMaxHeight()
          .background(colorResource(R.color.white))
          .verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      ScreenTopBar(
        onBackClick = {},
        onCloseClick = {},
        onInfoClick = {},
        onMenuClick = {},
        title = null,
      )
      Spacer(modifier = Modifier.padding(top = 16.dp))
      Text(
        text = stringResource(R.string.vision_screening_overview),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleLarge,
      )
      Spacer(modifier = Modifier.padding(top = 16.dp))
      // The arguments are positional, in the order title, checked, click handler, icon, body, so
      // swapping two of the Int resources would still compile.
      CheckBoxRow(
        R.string.camera,
        hasCameraPermission,
        cameraPermissionClick,
        R.drawable.ic_camera_circle,
        R.string.camera_body,
      )
      CheckBoxRow(
        R.string.microphone,
        hasMicrophonePermission,
        microphonePermissionClick,
        R.drawable.ic_mic_circle,
        R.string.microphone_body,
      )
      Spacer(modifier = Modifier.padding(top = 68.dp))
      Spacer(modifier = Modifier.weight(1f))
      Row(modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
        BackButton(onBackAction = goToOverview)
        Spacer(modifier = Modifier.weight(1f))
        NextButton(onNextAction = goToYourAudio, enabled = nextEnabled)
      }
    }
  }

  /**
   * Wraps the intro content in a fresh AppTheme with default values and passes both navigation
   * callbacks straight through.
   */
  @Composable
  fun IntroScreen(
    goToPhonePlacement: () -> Unit,
    goToVisionTest: () -> Unit,
  ) {
    AppTheme(AppThemeValues()) {
      VisionTestIntroContent(goToPhonePlacement = goToPhonePlacement, goToVisionTest = goToVisionTest)
    }
  }

  /**
   * Third setup page, with dot index 2. Back returns to brightness and Next moves on to
   * surroundings.
   */
  @Composable
  fun YourPhonePlacementScreen(goToBrightness: () -> Unit, goToSurroundings: () -> Unit) {
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .fillMaxHeight()
          .background(colorResource(R.color.white))
          .verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.padding(top = 44.dp))
      Text(
        text = stringResource(R.string.your_phone_placement),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleLarge,
      )
      Spacer(modifier = Modifier.padding(top = 88.dp))
      Image(
        painter = painterResource(2131231497),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
      )
      // The body string goes through TextFormat.annotated before it is displayed, so the Text
      // receives formatted text and not the plain resource string. The brightness and audio bodies
      // are handled the same way.
      Text(
        text = TextFormat.annotated(stringResource(R.string.your_phone_placement_body)),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleMedium,
      )
      Spacer(modifier = Modifier.padding(top = 68.dp))
      Spacer(modifier = Modifier.weight(1f))
      DotsCard(
        index = 2,
        selectedColor = colorResource(R.color.main_grey),
        unselectedColor = colorResource(R.color.light_grey),
      )
      Spacer(modifier = Modifier.padding(top = 27.dp))
      Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        BackButton(onBackAction = goToBrightness)
        Spacer(modifier = Modifier.weight(1f))
        NextButton(onNextAction = goToSurroundings)
      }
    }
  }

  /**
   * Second setup page, with dot index 1, showing two body paragraphs. Back returns to audio and
   * Next goes to phone placement.
   */
  @Composable
  fun YourBrightnessScreen(goToYourAudio: () -> Unit, goToPhonePlacement: () -> Unit) {
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .fillMaxHeight()
          .background(colorResource(R.color.white))
          .verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.padding(top = 44.dp))
      Text(
        text = stringResource(R.string.your_brightness),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleLarge,
      )
      Spacer(modifier = Modifier.padding(top = 88.dp))
      Image(
        painter = painterResource(2131231496),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
      )
      Text(
        text = TextFormat.annotated(stringResource(R.string.your_brightness_body_1)),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleMedium,
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      Text(
        text = TextFormat.annotated(stringResource(R.string.your_brightness_body_2)),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleMedium,
      )
      Spacer(modifier = Modifier.padding(top = 68.dp))
      Spacer(modifier = Modifier.weight(1f))
      DotsCard(
        index = 1,
        selectedColor = colorResource(R.color.main_grey),
        unselectedColor = colorResource(R.color.light_grey),
      )
      Spacer(modifier = Modifier.padding(top = 27.dp))
      Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        BackButton(onBackAction = goToYourAudio)
        Spacer(modifier = Modifier.weight(1f))
        NextButton(onNextAction = goToPhonePlacement)
      }
    }
  }

  /**
   * First setup page, with dot index 0. It is the only one with a button that plays test audio
   * through playUtteranceTest. Back leads to permissions and Next to brightness.
   */
  @Composable
  fun YourAudioScreen(
    goToPermissions: () -> Unit,
    goToBrightness: () -> Unit,
    playUtteranceTest: () -> Unit,
  ) {
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .fillMaxHeight()
          .background(colorResource(R.color.white))
          .verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.padding(top = 44.dp))
      Text(
        text = stringResource(R.string.your_audio),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleLarge,
      )
      Spacer(modifier = Modifier.padding(top = 88.dp))
      Image(
        painter = painterResource(2131231495),
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
      )
      Text(
        text = TextFormat.annotated(stringResource(R.string.your_audio_body)),
        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
        color = appTheme().colors.primaryText,
        textAlign = TextAlign.Center,
        style = appTheme().typography.material.titleMedium,
      )
      Spacer(modifier = Modifier.padding(top = 24.dp))
      // Sits between the body text and the step dots, so the user can check the audio before
      // moving on.
      PlayTestAudioButton(playUtteranceTest)
      Spacer(modifier = Modifier.padding(top = 68.dp))
      Spacer(modifier = Modifier.weight(1f))
      DotsCard(
        index = 0,
        selectedColor = colorResource(R.color.main_grey),
        unselectedColor = colorResource(R.color.light_grey),
      )
      Spacer(modifier = Modifier.padding(top = 27.dp))
      Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        BackButton(onBackAction = goToPermissions)
        Spacer(modifier = Modifier.weight(1f))
        NextButton(onNextAction = goToBrightness)
      }
    }
  }

  /** YourAudioScreen in the compiled form Java restart blocks call it by. */
  @Composable
  @JvmStatic
  fun YourAudioScreen(goToPermissions: () -> Any?, goToBrightness: () -> Any?, playUtteranceTest: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
    YourAudioScreen({ androidx.compose.foundation.runHandler(goToPermissions) }, { androidx.compose.foundation.runHandler(goToBrightness) },
      { androidx.compose.foundation.runHandler(playUtteranceTest) })

  /**
   * The whole card is clickable, not just the icon, and every tap calls playTestAudio. Unlike the
   * other cards, it sets no shadow elevation.
   */
  @Composable
  fun PlayTestAudioButton(playTestAudio: () -> Unit) {
    Surface(
      modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp).clickable { playTestAudio() },
      shape = RoundedCornerShape(16.dp),
    ) {
      Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(R.drawable.ic_speaker_audio), contentDescription = null)
        Text(text = stringResource(R.string.test_audio), modifier = Modifier.padding(start = 16.dp))
      }
    }
  }
}
