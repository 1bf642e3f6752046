/*
 * Composes either a navigation destination or a page of a pager, chosen by kind: vision test
 * intro, in-app web view, or one of two account management lists. The three untyped constructor
 * values are cast per branch, and the first parameter is never read. The second parameter is used
 * only as the page index of the account branch. Lambdas handed to screens and lists are remembered
 * on the values they capture, so they change only when those values do.
 */
package app.nav.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AccountItemsContent
import app.accountstate.AccountManagementUiState
import app.common.CommonAction
import app.components.TallatroWebViewScaffold
import app.lists.AccountListContent
import app.refs.RefBackAction
import app.visionstate.TestIntroState
import app.visiontest.VisionTestIntroScreen
import app.web.WebViewRefCallback
import app.webconfig.WebViewConfig
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import kotlin.jvm.internal.Ref

/**
 * Content for the vision test intro and web view navigation destinations and for the pages of the
 * account management pager; [kind] selects which one is shown.
 */
internal class ScreenContentBuilder(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) {
    /**
     * A kind given values of the wrong types throws ClassCastException when composed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, argument: Any) {
        when (kind) {
            0 -> {
                // Both the State and its value are used: the value drives the intro screen, while
                // the State object is the key and capture for the actions.
                val testState = third as State<TestIntroState>
                val state = testState.value
                val activity = first as VisionTestActivity
                val context = second as Context
                VisionTestIntroScreen(
                    state,
                    remember(activity, context, testState) { VisionTestStepAction(activity, context, testState, 0) },
                    remember(activity) { CommonAction(12, activity) },
                )
                // This back action replaces default back handling while the intro is composed,
                // keyed like the step action.
                BackHandler(onBack = remember(activity, testState) { VisionTestBackAction(activity, testState, 0) })
            }
            1 -> {
                val activity = first as TallatroWebViewActivity
                // collectAsState subscribes to the content and back-enabled flows, so a change in
                // either recomposes this scaffold.
                val content = activity.screenViewModel().webState.content.collectAsState()
                val backEnabled = activity.screenViewModel().webState.backEnabled.collectAsState()
                val webViewRef = third as Ref.ObjectRef<*>
                // The web view ref callback is not remembered, so a new instance reaches the
                // scaffold on each recomposition.
                TallatroWebViewScaffold(
                    content.value,
                    second as WebViewConfig,
                    activity.tracker(),
                    WebViewRefCallback(webViewRef, 2),
                )
                // Back is intercepted only while backEnabled is true; otherwise the press falls
                // through to the next handler.
                BackHandler(backEnabled.value, RefBackAction(7, webViewRef))
            }
            else -> {
                // In this branch the argument must be an Int page index; any other type throws
                // ClassCastException.
                val page = argument as Int
                val state = first as AccountManagementUiState
                val onSelect = second as Function1<*, *>
                // Pages other than 0 and 1 draw nothing.
                when (page) {
                    0 -> {
                        val onEdit = third as Function1<*, *>
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                            contentPadding = PaddingValues(vertical = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            content = remember(state, onSelect, onEdit) {
                                // Rebuilding the list content only when the state or a callback
                                // changes keeps the LazyColumn content lambda stable.
                                AccountListContent(28, state, onSelect, onEdit, false)
                            },
                        )
                    }
                    // Page 1 has no edit callback; its items react only to selection.
                    1 -> LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                        contentPadding = PaddingValues(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = remember(state, onSelect) { AccountItemsContent(0, state, onSelect) },
                    )
                }
            }
        }
    }
}
