/*
 * Loads a prescription image from the prescription's URI. A1_2.d0 returns the bitmap, and a
 * non-null result is written into the patient Rx state, while null changes nothing.
 */
package app.tallatro.state

import android.net.Uri
import androidx.compose.ui.graphics.AndroidImageBitmap
import com.velrevex.tallatro.model.patient.PatientRx
import com.google.android.gms.internal.measurement.A1_2

suspend fun loadRxImage(
    viewModel: TallatroStoreRepository,
    prescription: PatientRx
) {
    val application = viewModel.getApplication<android.app.Application>()
    val uri = Uri.parse(prescription.rxImageUri)
    val bitmap: AndroidImageBitmap? = A1_2.d0(application, uri)
    if (bitmap != null) {
        val coreState = viewModel.coreState as PatientRxStates
        coreState.rxImageBitmap.value = bitmap.bitmap
    }
}
