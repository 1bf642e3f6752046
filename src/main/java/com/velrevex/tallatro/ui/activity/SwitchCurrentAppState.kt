package com.velrevex.tallatro.ui.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.cart.SplashContent

/**
 * The splash screen in the app theme over the loading backdrop: the first commit's compiled content of the splash
 * activity (`SplashContent` 0), whose done callback hands on to the main screen (`ActivityActionLambda` 8).
 */
@Composable
fun SwitchCurrentAppState(context: Context, onError: () -> Unit, onSplashComplete: () -> Unit) {
    SplashContent(LocalContext.current as SplashActivity, 0).invoke(currentComposer, 0)
}
