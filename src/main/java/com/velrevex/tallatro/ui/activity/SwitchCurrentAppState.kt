package com.velrevex.tallatro.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.ui.SplashScreen
import app.flow4.ThemedContent
import app.flow4.LoadingIndicator

/**
 * The splash screen in the app theme over the loading backdrop. When the splash is done it opens
 * the main screen, which picks the signed-in or signed-out start destination, then calls
 * onSplashComplete; if the main screen can't be opened it calls onError.
 */
@Composable
fun SwitchCurrentAppState(context: Context, onError: () -> Unit, onSplashComplete: () -> Unit) {
    val navigate: () -> Unit = {
        try {
            context.startActivity(Intent(context, TallatroMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            onSplashComplete()
        } catch (e: ActivityNotFoundException) {
            onError()
        }
    }
    val composer = currentComposer
    ThemedContent(
        null,
        false,
        f0.d_2.d(-428949644, { layer: X.m_2, _: Int ->
            LoadingIndicator(null, f0.d_2.d(-1906386940, { inner: X.m_2, _: Int ->
                SplashScreen(navigate, inner, 0)
            }, layer), layer, 48)
        }, composer),
        composer,
        384,
        3,
    )
}
