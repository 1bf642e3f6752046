/*
 * One callback serves three activity-result launchers and tells them apart by index. Index 0
 * handles a gallery pick that yields a Uri, index 1 handles a camera capture that yields a success
 * flag, and any other index handles the camera permission answer. The permission branch creates
 * the target Uri and starts takePictureLauncher, whose result then arrives at index 1, so those
 * two branches work as a pair through the view model.
 */
package app.cart

import android.app.Application
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import analytics.ActionType
import analytics.ScreenType
import analytics.UiActionEvent
import app.core.Logging
import app.tallatro.event.AddRxShowEvent
import app.tallatro.event.OnRxImageSaveCopy
import app.tallatro.event.OnRxImageUri
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import java.io.File
import java.util.UUID

class PhotoResultCallback(val activity: PatientRxActivity, val index: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.index) {
            //pick photo from gallery.
            0 -> {
                //observe if the user choose a photo.
                val uri: Uri? = result as Uri?
                Logging.tag(activity)
                uri.toString()
                // A null Uri means nothing was chosen, and then the branch does nothing further.
                if (uri != null) {
                    // The Uri is sent before decoding, and the copy is requested afterward even
                    // when loadBitmap returns null; only a decoded bitmap updates the UI state and
                    // records the analytics event.
                    activity.viewModel.send(OnRxImageUri(uri))
                    //load bitmap
                    val bitmap = loadBitmap(activity, uri)
                    if (bitmap != null) {
                        activity.viewModel.uiState.rxImageBitmap.value = bitmap
                        activity.analytics.track(UiActionEvent(ScreenType.PRESCRIPTION_ADD_EDIT, ActionType.PHOTO_CHOOSE))
                    }
                    activity.viewModel.send(OnRxImageSaveCopy(uri))
                }
                return
            }
            1 -> {
                //observer when the photo taken
                val success = result as Boolean
                Logging.tag(activity)
                success.toString()
                // The temporary prescription is reloaded and the add sheet shown whether or not
                // the capture succeeded; only a success is tracked.
                activity.viewModel.loadTempRx()
                activity.viewModel.send(AddRxShowEvent(1))
                if (success) {
                    activity.analytics.track(
                        UiActionEvent(
                            ScreenType.PRESCRIPTION_ADD_EDIT,
                            ActionType.PHOTO_TAKE
                        )
                    )
                }
                return
            }
            else -> {
                //observer when the user gives/denies camera permission
                if (result as Boolean) {
                    //create a temp file and uri to save the taken photo
                    val viewModel = activity.viewModel
                    // Each request gets a new file in the app cache, named by a random UUID, and
                    // exposed as a content Uri through the FileProvider authority.
                    val uri: Uri = FileProvider.getUriForFile(
                        viewModel.getApplication<Application>(),
                        "com.velrevex.tallatro.provider",
                        File(viewModel.getApplication<Application>().cacheDir, UUID.randomUUID().toString())
                    )
                    // The view model receives the new Uri before the camera launcher starts.
                    activity.viewModel.send(OnRxImageUri(uri))
                    activity.takePictureLauncher.launch(uri)
                } else {
                    activity.permissionGranted.value = true
                }
                return
            }
        }
    }
}
