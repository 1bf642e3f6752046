package com.velrevex.tallatro.ui.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.ui.SplashScreen
import app.flow4.ThemedContent
import app.flow4.LoadingIndicator

/**
 * The splash screen in the app theme over the loading backdrop. When the splash is done it calls
 * onSplashComplete: the splash activity opens the main screen, which picks the signed-in or
 * signed-out start destination, and closes itself (SplashToMainNavigation).
 */
@Composable
fun SwitchCurrentAppState(context: Context, onError: () -> Unit, onSplashComplete: () -> Unit) {
    val composer = currentComposer
    ThemedContent(
        null,
        false,
        f0.d_2.d(-428949644, { layer: X.m_2, _: Int ->
            LoadingIndicator(null, f0.d_2.d(-1906386940, { inner: X.m_2, _: Int ->
                SplashScreen(onSplashComplete, inner, 0)
            }, layer), layer, 48)
        }, composer),
        composer,
        384,
        3,
    )
}
