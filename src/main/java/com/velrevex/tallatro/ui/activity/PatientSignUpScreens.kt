package com.velrevex.tallatro.ui.activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.PatientSignUpContent

/** The sign-up screens: the patient sign-up content that hosts their navigation graph (its variant 0). */
@Composable
fun PatientSignUpActivity.PatientSignUpNavigator() {
    PatientSignUpContent(this, 0).invoke(currentComposer, 0)
}

/** The sign-up's back arrow: the activity's back action. */
@Composable
fun PatientSignUpActivity.SUBackIcon() =
    IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
