package com.velrevex.tallatro.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.MainActivityHandler

/** The main activity's screen: the navigation host that [MainActivityHandler] composes (variant 0). */
@Composable
fun TallatroMainActivity.TallatroMainActivityHandler() {
    MainActivityHandler(this, 0)(currentComposer, 0)
}
