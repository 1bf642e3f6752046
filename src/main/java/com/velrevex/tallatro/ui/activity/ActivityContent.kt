package com.velrevex.tallatro.ui.activity

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.cart.MarketPlaceContentLambda
import app.face.UiContentLambda
import app.flow4.AlertDialogHost
import app.flow4.AlertDialogState
import app.tallatro.nav.NavDrawerLambda
import app.tallatro.state.MainViewModel2

/** The cart's frame: a top bar whose back icon runs [onNavIconClick] while [topBarVisible], then the content. */
@Composable
fun CartScaffold(onNavIconClick: () -> Unit, topBarVisible: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    Scaffold(
        modifier = modifier,
        topBar = {
            if (topBarVisible) {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavIconClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/** The cart's screens: the first commit's [UiContentLambda] 3, a navigation host starting at the cart, its graph built by CartNavigationLambda 13. */
@Composable
fun CartScreen() {
    val activity = LocalContext.current as CartActivity
    val navController = rememberNavController()
    activity.bindNavController(navController)
    UiContentLambda(3, navController, activity).invoke(currentComposer, 0)
    // The main view model's dialogs (the address choice, the remove prompts) over the cart, as the cart's compiled content shows them.
    val dialogState = X.b_2.m(activity.mainViewModel.state.dialogRequest, currentComposer, 0)
    AlertDialogHost(dialogState.value as AlertDialogState, NavDrawerLambda(1, activity, dialogState), currentComposer, 0)
}

/** The marketplace's content: its navigation host inside the app's theme ([MarketPlaceContentLambda] 0). */
@Composable
fun MarketPlaceContent(activity: MarketPlaceActivity) = MarketPlaceContentLambda(activity, 0).invoke(currentComposer, 0)

/** On each resume the biometric status is read again: the user may have enrolled in the system settings meanwhile. */
suspend fun MainViewModel2.refresh(context: Context) = updateBiometricState(context)
