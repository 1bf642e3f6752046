package com.velrevex.tallatro.ui.activity

import app.cart.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.NavHostController
import viewmodel.PatientSignUpViewModel

class PatientSignUpActivity : BaseActivity() {

  val viewModel: PatientSignUpViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Enabled before setContent so the content draws behind the system bars.
    enableEdgeToEdge()
    setContent {
      SUBackIcon()
      PatientSignUpNavigator()
    }
  }

  /** Hands the sign-up graph's controller to the navigator (PatientSignUpContent sets it on each pass). */
  fun setNavController(navController: NavHostController) = registerNavHostController(navController)

  companion object {
    /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
    const val DEFAULT_INT = 8
    /** The same flag under the name PatientSignUpContent reads. */
    const val stability = DEFAULT_INT
  }
}
