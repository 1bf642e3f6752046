/*
 * Draws one of four Compose screen bodies, chosen by switchId each time invoke runs. The four
 * bodies are a vision screening history list with back handling, a pager page of per-eye vision
 * results, an account management screen fed by a view model's state, and an image page. The
 * constructor values captured and dependency are cast to a different type in each branch, and p1
 * to p3 carry a scope, an entry or page index, and the composer. Callbacks are kept across
 * recompositions by reading a stored value and building a new one only when a change check fires
 * or the stored value is Composer.Empty.
 */
package app.nav.screens

import app.tallatro.state.AccountManagementState
import account.AccountManagementViewModel
import actions.SharedActionLambda
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.N0_2
import androidx.compose.material3.Q3_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.checkout.Action
import app.checkout.Action2
import app.checkout.ComposableBlock
import appnav.AppNavigator
import back.BackHandlers
import callbacks.WrappedActionLambda
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.model.VisionTestStats
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.api.ApiReply
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.f2_2
import designsystem.AppTheme
import di.ViewModelFactories
import extras.CreationExtras
import extras.EmptyCreationExtras
import handlers.SharedCallbackLambda
import history.HistoryContent
import images.ImageContent
import layoutnode.KeyHashes
import navactions.NavigatorCallbackLambda
import navigation.NavBackStackEntry
import navigation.NavController
import node.UiNodeOps
import results.EyeResultViews
import paymentsheet.compose.ComposeHelpers
import runtime.Composer
import runtime.State
import state.FlowStates
import support.EmptyValue
import support.ViewModels
import theme.AppThemes

/**
 * Composable content for several screens; [switchId] selects which one is drawn.
 */
class ScreenContentLambda2 (val switchId: Int,val captured: Any?,val dependency: Any?): ComposableBlock {
    /**
     * Each branch reads p1 as a scope, p2 as a back stack entry or page index, and p3 as the
     * composer; p4 is never read. The casts are unchecked, so a caller passing the wrong types for
     * the chosen switchId gets a ClassCastException rather than a silent fallback.
     */
    override fun invoke(p1: Any?,p2: Any?,p3: Any?,p4: Any?): Any? {
        // Sentinel compared with each value read back through T; a match means nothing has been
        // stored yet, so the callback must be built for the first time.
        val empty = Composer.Empty
        val result = Unit
        val dep = dependency
        val cap = captured
        // Ids 0, 1 and 2 have their own branches; every other value, negatives included, falls to
        // the image branch at the end.
        when (switchId) {
            0 -> {
                val animatedContentScope = p1 as androidx.compose.animation.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // dependency must be a State whose value is a List; a value of any other type
                // fails this cast.
                val visionTests = (dep as State<*>).value as List<*>
                val composerImpl = composer as ComposerImpl

                val activity = cap as VisionScreeningHistoryActivity

                // This block and the three like it below each run a change check on activity, read
                // one stored value, and write at most one new value, always in the same order.
                // Keep that order stable, because each stored value is matched to its block by
                // position.
                val data = composerImpl.i(activity)
                var value = composerImpl.T()
                if (data || value == empty) {
                    // The integer passed to ScreenActionLambda and ScreenCallbackLambda (2 here,
                    // then 5, 0 and 0 below) selects a different behaviour for the same activity.
                    // Changing one of them changes which handler HistoryContent receives.
                    value = ScreenActionLambda(activity, 2)
                    composerImpl.q0(value)
                }
                val firstHandlerChanged = composerImpl.i(activity)
                var firstHandler = composerImpl.T()
                if (firstHandlerChanged || firstHandler == empty) {
                    firstHandler = ScreenCallbackLambda(activity, 5)
                    composerImpl.q0(firstHandler)
                }
                val secondHandlerChanged = composerImpl.i(activity)
                var secondHandler = composerImpl.T()
                if (secondHandlerChanged || secondHandler == empty) {
                    secondHandler = ScreenCallbackLambda(activity, 0)
                    composerImpl.q0(secondHandler)
                }
                // The list goes to HistoryContent together with one action and two single-argument
                // callbacks, all built from the same activity.
                @Suppress("UNCHECKED_CAST")
                HistoryContent.show(
                    visionTests,
                    value as Action,
                    firstHandler as (Any?) -> Unit,
                    secondHandler as (Any?) -> Unit,
                    composerImpl,
                    0
                )
                // The back action is remembered after the history content and by the same pattern,
                // so it joins the same fixed order of stored values.
                val backChanged = composerImpl.i(activity)
                var backAction = composerImpl.T()
                if (backChanged || backAction == empty) {
                    backAction = ScreenActionLambda(activity, 0)
                    composerImpl.q0(backAction)
                }
                BackHandlers.install(0, 1, composerImpl, backAction as Action, false)
            }
            // Pager page body: order is the page index, and only page 0 has content; every other
            // page opens and closes an empty group under a different key.
            1 -> {
                val pagerScope = p1 as androidx.compose.foundation.pager.x_2
                val order = p2 as Int
                val composer = p3 as Composer
                val composerImpl: ComposerImpl
                // On page 0 the calls are balanced: f0 here, two j0 node openings matched by
                // r(true) at the row's end and the column's end, and then r(false) below, which
                // both paths share.
                if (order == 0) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.f0(1259986314)
                    val modifier = Modifier
                    val fillWidth = N0_2.d(modifier, 1.0f)
                    // Shared 10f value, used as the column's top padding and as the space above
                    // and below each divider.
                    val spacing = 10f
                    val scrollColumn = androidx.compose.foundation.w_2.v(
                        androidx.compose.foundation.layout.c_2.K(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
                        androidx.compose.foundation.w_2.s(0, 0, 1, composerImpl),
                        false,
                        14
                    )

                    // Column node
                    val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                        androidx.compose.foundation.layout.q.c,
                        androidx.compose.ui.d_2.m,
                        composerImpl,
                        0
                    )
                    val columnKeyHash = composerImpl.R.hashCode()
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composerImpl, scrollColumn)
                    val createNode = UiNodeOps.constructor
                    // The check on B() runs before each node is opened, for both the column and
                    // the row.
                    if (composerImpl.B() == null) {
                        ComposeHelpers.invalidApplier()
                    }
                    composerImpl.j0()
                    // Q picks between creating a new node from createNode and calling t0. The same
                    // updates for measure policy, locals, key hash and modifier follow in either
                    // case.
                    if (composerImpl.Q) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    ComposeHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    ComposeHelpers.updateNode(composerImpl, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written only when Q is set or the stored value differs from
                    // it, so an unchanged hash causes no write.
                    if (composerImpl.Q || composerImpl.T() != columnKeyHash) {
                        KeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    ComposeHelpers.updateNode(composerImpl, columnModifier, setModifier)

                    // Row node holding the button
                    val rowFillWidth = N0_2.d(modifier, 1.0f)
                    val rowPolicy = G0_2.a(
                        androidx.compose.foundation.layout.q.b,
                        androidx.compose.ui.d_2.j,
                        composerImpl,
                        6
                    )
                    val rowKeyHash = composerImpl.R.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.d(composerImpl, rowFillWidth)
                    if (composerImpl.B() == null) {
                        ComposeHelpers.invalidApplier()
                    }
                    composerImpl.j0()
                    if (composerImpl.Q) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.t0()
                    }
                    ComposeHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                    ComposeHelpers.updateNode(composerImpl, rowLocals, setLocalMap)
                    if (composerImpl.Q || composerImpl.T() != rowKeyHash) {
                        KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.updateNode(composerImpl, rowModifier, setModifier)
                    // dependency must be an Action in this branch. The wrapping
                    // WrappedActionLambda is rebuilt only when g reports buttonAction as changed,
                    // so one stable click handler survives recompositions.
                    val buttonAction = dep as Action
                    val buttonChanged = composerImpl.g(buttonAction)
                    var onButtonClick = composerImpl.T()
                    if (buttonChanged || onButtonClick == empty) {
                        onButtonClick = WrappedActionLambda(12, buttonAction)
                        composerImpl.q0(onButtonClick)
                    }
                    // The button's content is EyeResultViews.buttonContent; the r(true) after it
                    // closes the row, so the button is the row's only child.
                    Q3_2.l(onButtonClick as Action, null, false, null, null, EyeResultViews.buttonContent, composerImpl, 196608, 30)
                    composerImpl.r(true)

                    // The same alignment element is applied to all four section titles and to the
                    // summary text.
                    val titleAlignment = androidx.compose.ui.d_2.n
                    val leftTitleModifier = modifier.then(HorizontalAlignElement(titleAlignment))
                    val leftTitle = G1_2.z0(composerImpl, R.string.dg_left_eye)
                    val leftStyle = ((AppThemes.current(composerImpl) as AppTheme).typography.material as a6_2).g
                    u5_2.b(
                        leftTitle, leftTitleModifier, (AppThemes.current(composerImpl) as AppTheme).colors.textColors.standard,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, leftStyle, composerImpl, 0, 0, 65528
                    )
                    // captured must be VisionTestStats here. Left, right and both eyes each follow
                    // the same pattern: a title, the eyeResult view for that eye, and a divider.
                    val stats = cap as VisionTestStats
                    EyeResultViews.eyeResult(stats.leftEyeResult, composerImpl, 0)
                    // Divider padding uses spacing as top and bottom, giving 10 above and 10 below
                    // a line of thickness 1.
                    val dividerModifier = androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, spacing, 0.0f, spacing, 5)
                    val thickness = 1f
                    Q3_2.k(dividerModifier, thickness, (AppThemes.current(composerImpl) as AppTheme).colors.divider, composerImpl, 54, 0)

                    // The right-eye section repeats the left-eye layout with its own string
                    // resource and stats.rightEyeResult.
                    val rightTitleModifier = modifier.then(HorizontalAlignElement(titleAlignment))
                    val rightTitle = G1_2.z0(composerImpl, R.string.dg_right_eye)
                    val rightStyle = ((AppThemes.current(composerImpl) as AppTheme).typography.material as a6_2).g
                    u5_2.b(
                        rightTitle, rightTitleModifier, (AppThemes.current(composerImpl) as AppTheme).colors.textColors.standard,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, rightStyle, composerImpl, 0, 0, 65528
                    )
                    EyeResultViews.eyeResult(stats.rightEyeResult, composerImpl, 0)
                    // This divider builds the same padding inline instead of reusing
                    // dividerModifier; its values match.
                    Q3_2.k(
                        androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, spacing, 0.0f, spacing, 5), thickness,
                        (AppThemes.current(composerImpl) as AppTheme).colors.divider, composerImpl, 54, 0
                    )

                    // The both-eyes section keeps the same title, result and divider pattern.
                    val bothTitleModifier = modifier.then(HorizontalAlignElement(titleAlignment))
                    val bothTitle = G1_2.z0(composerImpl, R.string.dg_both_eyes)
                    val bothStyle = ((AppThemes.current(composerImpl) as AppTheme).typography.material as a6_2).g
                    u5_2.b(
                        bothTitle, bothTitleModifier, (AppThemes.current(composerImpl) as AppTheme).colors.textColors.standard,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bothStyle, composerImpl, 0, 0, 65528
                    )
                    EyeResultViews.eyeResult(stats.bothEyeResult, composerImpl, 0)
                    Q3_2.k(
                        androidx.compose.foundation.layout.c_2.K(modifier, 0.0f, spacing, 0.0f, spacing, 5), thickness,
                        (AppThemes.current(composerImpl) as AppTheme).colors.divider, composerImpl, 54, 0
                    )

                    // The results section has a title and the summary text, but no eyeResult view
                    // and no divider.
                    val resultsTitleModifier = modifier.then(HorizontalAlignElement(titleAlignment))
                    val resultsTitle = G1_2.z0(composerImpl, R.string.dg_results)
                    val resultsStyle = ((AppThemes.current(composerImpl) as AppTheme).typography.material as a6_2).g
                    u5_2.b(
                        resultsTitle, resultsTitleModifier, (AppThemes.current(composerImpl) as AppTheme).colors.textColors.standard,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, resultsStyle, composerImpl, 0, 0, 65528
                    )
                    val summaryModifier = androidx.compose.foundation.layout.c_2.K(
                        modifier.then(HorizontalAlignElement(titleAlignment)),
                        7f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // Built by plain concatenation. For example, acuity values A, B and C with
                    // colour Green give "Left, right, and both eye acuity is A, B, and C
                    // respectively.  This resulted in an overall score of Green", double space
                    // included. A null value prints as null.
                    val summary = "Left, right, and both eye acuity is " + stats.leftEyeAcuityResult + ", " +
                        stats.rightEyeAcuityResult + ", and " + stats.bothEyeAcuityResult +
                        " respectively.  This resulted in an overall score of " +
                        stats.colorScore.color
                    // The summary takes style h; the four titles take style g.
                    val summaryStyle = ((AppThemes.current(composerImpl) as AppTheme).typography.material as a6_2).h
                    u5_2.b(
                        summary, summaryModifier, (AppThemes.current(composerImpl) as AppTheme).colors.textColors.standard,
                        0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, summaryStyle, composerImpl, 0, 0, 65528
                    )

                    // Closes the column opened by the first j0 of this page.
                    composerImpl.r(true)
                } else {
                    composerImpl = composer as ComposerImpl
                    composerImpl.f0(1257431542)
                }
                // Reached by both page paths; closes the group opened by f0 with either key.
                composerImpl.r(false)
            }
            // Account management branch: dependency is a NavController and captured is an
            // AppNavigator.
            2 -> {
                val animatedContentScope = p1 as androidx.compose.animation.o_2
                val accountEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val composerImpl = composer as ComposerImpl

                // The parent entry is looked up again only when the current entry changes. The
                // view model below is therefore scoped to the "account_management" back stack
                // entry rather than to this destination.
                val entryChanged = composerImpl.g(accountEntry)
                var parentEntry = composerImpl.T()
                if (entryChanged || parentEntry == empty) {
                    parentEntry = (dep as NavController).getBackStackEntry("account_management")
                    composerImpl.q0(parentEntry)
                }
                val ownerEntry = parentEntry as NavBackStackEntry?
                composerImpl.g0(1890788296)
                val factory = ViewModelFactories.forEntry(ownerEntry, composerImpl)
                composerImpl.g0(1729797275)
                // When no owner entry exists, EmptyCreationExtras.instance takes the place of the
                // entry's default extras.
                val extras: CreationExtras =
                    if (ownerEntry != null) ownerEntry.defaultViewModelCreationExtras else EmptyCreationExtras.instance
                val viewModel = ViewModels.get(AccountManagementViewModel::class.java, ownerEntry, factory, extras, composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                // Each later read of uiState.value takes the current state. When details is null,
                // all three texts are null and the reply falls back to a new ApiReply.Loading().
                val uiState = FlowStates.collectAsState((viewModel as AccountManagementViewModel).state, composerImpl)

                val modifier = Modifier
                val primaryText = (uiState.value as AccountManagementState).details?.primaryText
                val secondaryText = (uiState.value as AccountManagementState).details?.secondaryText
                val reply = (uiState.value as AccountManagementState).details?.reply ?: ApiReply.Loading()
                val detailText = (uiState.value as AccountManagementState).details?.detailText
                val emptyValue = EmptyValue.INSTANCE
                // These two callbacks capture nothing, so they are built once with no change check
                // and reused on every later composition.
                var sharedCallback = composerImpl.T()
                if (sharedCallback == empty) {
                    sharedCallback = SharedCallbackLambda(22)
                    composerImpl.q0(sharedCallback)
                }
                var sharedAction = composerImpl.T()
                if (sharedAction == empty) {
                    sharedAction = SharedActionLambda(12)
                    composerImpl.q0(sharedAction)
                }
                val navigator = cap as AppNavigator
                // The navigator callback is rebuilt only when g reports a different navigator, so
                // a new navigator never keeps its old callback.
                val navigatorChanged = composerImpl.g(navigator)
                var navigatorCallback = composerImpl.T()
                if (navigatorChanged || navigatorCallback == empty) {
                    navigatorCallback = NavigatorCallbackLambda(18, navigator)
                    composerImpl.q0(navigatorCallback)
                }
                @Suppress("UNCHECKED_CAST")
                f2_2.J(
                    primaryText,
                    secondaryText,
                    reply,
                    detailText,
                    emptyValue,
                    sharedCallback as (Any?) -> Unit,
                    sharedAction as Action,
                    navigatorCallback as Action2,
                    modifier,
                    composerImpl,
                    102457344,
                    0
                )
            }
            else -> {
                // Image page: dependency is a list indexed by the page number order, so an index
                // past its end throws IndexOutOfBoundsException. captured must be the clipping
                // shape.
                val pagerScope = p1 as androidx.compose.foundation.pager.x_2
                val order = p2 as Int
                val composer = p3 as Composer
                ImageContent.render(
                    2131231278,
                    N0_2.d(N0_2.e(Modifier, 210f), 1.0f).clip(cap as androidx.compose.foundation.shape.d_2),
                    (dep as List<*>)[order],
                    androidx.compose.ui.layout.r_2.a,
                    null,
                    null,
                    null,
                    composer,
                    3072,
                    112
                )
            }
        }

        // Every branch ends here, so invoke returns Unit for all switchId values.
        return result
    }
}
