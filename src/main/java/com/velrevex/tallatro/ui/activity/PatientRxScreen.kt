package com.velrevex.tallatro.ui.activity

import androidx.compose.runtime.Composable
import designsystem.ScreenTopBar

/** The prescriptions screen's top bar: back only. */
@Composable
fun PatientRxTopBar(handleBack: () -> Unit) =
    ScreenTopBar(onBackClick = handleBack, onCloseClick = handleBack, onInfoClick = {}, onMenuClick = {}, title = "My Rx")
