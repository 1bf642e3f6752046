/*
 * Hosts a prescription screen whose Compose content and collectors drive a PatientRxViewModel, and
 * routes camera and gallery work between that view model and the system. Dependencies are injected
 * from the context-available listener before onCreate builds the scaffold. onCreate collects the
 * view model's camera-navigation and permission flows for the activity's lifetime, answering each
 * by starting NativeCameraActivity, either directly or after a permission prompt. Gallery picks
 * and taken pictures come back into the view model through result launchers, and the save and
 * restore hooks tell it when a trip to the camera spans a recreation.
 */
package com.velrevex.tallatro.ui.activity

import app.cart.BaseActivity
import app.cart.PatientRxCollector
import app.cart.PatientRxContent
import app.cart.PatientRxObserver
import activities.PatientRxActivityInjector
import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import coroutines.CoRoProvider
import di.ActivityComponentImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import viewmodel.PatientRxViewModel

class PatientRxActivity : BaseActivity() {

  var permissionGranted = false

  init {
    addOnContextAvailableListener { inject() }
  }

  val viewModel: PatientRxViewModel by viewModels()
  /**
   * Launchers are registered while the activity is constructed, because registerForActivityResult
   * must run before the activity reaches STARTED. A cancelled pick yields a null Uri and is
   * ignored.
   */
  @JvmField val pickFileLauncher: ActivityResultLauncher<String> =
      registerForActivityResult(GetContent()) { sourceUri ->
        sourceUri?.also { viewModel.pickFileFromGallery(sourceUri = it.toString()) }
      }
  /**
   * TakePicture returns only a success flag, so the view model is told to save on success and
   * nothing happens on failure.
   */
  val takePictureLauncher: ActivityResultLauncher<Uri> =
      registerForActivityResult(TakePicture()) { success ->
        if (success) {
          viewModel.savedTakenPicture()
        }
      }
  val cameraPermissionState = MutableStateFlow(false)
  /**
   * A denied camera permission does nothing; a grant starts the native camera with the application
   * context.
   */
  @JvmField val permissionLauncher: ActivityResultLauncher<String> =
      registerForActivityResult(RequestPermission()) { success ->
        if (success) {
          NativeCameraActivity.launch(applicationContext)
        }
      }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // onRestoreInstanceState runs only when the activity is rebuilt from a saved Bundle, so this
    // tells the view model that its return comes after a recreation.
    viewModel.backFromNativeCamera(activityRecreated = true)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Each save notifies the view model after the superclass has written outState, pairing with
    // the restore call above.
    viewModel.prepareStateForCameraNavigation()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setScaffoldContent(
        scaffoldBottomBar = { PatientRxContent(this, 0).invoke(currentComposer, 0) },
        topBar = { PatientRxTopBar(handleBack = { onBackPressedDispatcher.onBackPressed() }) },
    ) {
      PatientRxContent(this, 1).invoke(currentComposer, 0)
    }
    lifecycleScope.launch { PatientRxObserver(this@PatientRxActivity) }
    lifecycleScope.launch { PatientRxCollector(this@PatientRxActivity) }
    // Every collector runs in lifecycleScope, so its collection stops when the activity is
    // destroyed.
    lifecycleScope.launch {
      viewModel.nativeCameraNavigation.collect {
        NativeCameraActivity.launchFor(applicationContext, it)
      }
    }
    lifecycleScope.launch {
      viewModel.requestCameraPermission.collect {
        // Checking first lets an already granted camera open at once, with no prompt.
        if (Manifest.permission.CAMERA.checkPermission()) {
          NativeCameraActivity.launch(applicationContext)
        } else permissionLauncher.launch(Manifest.permission.CAMERA)
      }
    }
  }

  override fun inject() {
    // The flag makes injection run once per instance, even if the listener fires again.
    if (permissionGranted.not()) {
      permissionGranted = true
      val singleton =
          ((generatedComponent() as PatientRxActivityInjector) as ActivityComponentImpl)
              .singletonComponent
      tallatroConfigApi = singleton.tallatroConfigApiProvider.get()
      appApi = singleton.appApiProvider.get()
      appConfigApi = singleton.appConfigApiProvider.get()
      features = singleton.features()
      moAuth = singleton.sessionStoreProvider.get()
      configApi = singleton.tallatroConfigApiProvider.get()
      authApi = singleton.authApiProvider.get()
      webTargetRepository = singleton.webTargetRepositoryProvider.get()
      storeCartApi = singleton.storeCartApiProvider.get()
      analytics = singleton.analyticsProvider.get()
      coRoProvider = CoRoProvider(1, 0)
      gson = singleton.gsonProvider.get()
      appServices = singleton.appServicesProvider.get()
    }
  }

  companion object {
    /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
    const val DEFAULT_INT = 8
  }
}
