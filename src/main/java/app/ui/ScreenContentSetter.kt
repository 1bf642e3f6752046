package app.ui

import androidx.compose.runtime.Composable
import app.cart.BaseActivity

/** [BaseActivity.setScreenContent] in the form the vision test's screens call it, with the activity first. */
fun setScreenContent(
    activity: BaseActivity,
    scaffoldBottomBar: (@Composable () -> Unit)?,
    hasTopBar: Boolean,
    topBar: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) = activity.setScreenContent(scaffoldBottomBar, hasTopBar, topBar, content)
