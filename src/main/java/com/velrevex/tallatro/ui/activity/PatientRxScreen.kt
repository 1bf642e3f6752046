package com.velrevex.tallatro.ui.activity

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.patient.PatientRx
import designsystem.ScreenTopBar

/** The prescriptions screen's top bar: back only. */
@Composable
fun PatientRxTopBar(handleBack: () -> Unit) =
    ScreenTopBar(onBackClick = handleBack, onCloseClick = handleBack, onInfoClick = {}, onMenuClick = {}, title = "My Rx")

/** The patient's prescriptions, and the photo of a prescription taken with the camera or picked from the gallery. */
@Composable
fun PatientRxContent(takePictureLauncher: ActivityResultLauncher<Uri>, pickFileLauncher: ActivityResultLauncher<String>) {
    val viewModel = (LocalContext.current as PatientRxActivity).viewModel
    val rxs by viewModel.states.rxs.collectAsState()
    Column {
        ((rxs as? ApiReply.OnSuccessNext<*>)?.value as? List<*>)?.filterIsInstance<PatientRx>()?.forEach { rx ->
            Text("${rx.lensType} ${rx.brand} ${rx.issueDate} - ${rx.expiryDate}")
        }
        Button(onClick = { takePictureLauncher.launch(viewModel.newCameraTarget()) }) { Text("Take a photo") }
        Button(onClick = { pickFileLauncher.launch("image/*") }) { Text("Choose from gallery") }
    }
}
