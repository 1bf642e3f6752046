/*
 * Shows the launch screen: it sets up its own Hilt component and saved-state holder, records a
 * splash screen event and hands the UI to SwitchCurrentAppState. The component manager is created
 * lazily under a lock and is shared by the injection listener, the view model factory and the
 * saved-state setup. The holder that the manager yields is stored in a field so that onDestroy can
 * clear it.
 */
package com.velrevex.tallatro.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velrevex.tallatro.TallatroApplication
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import tracking.Screen
import tracking.ScreenEvent

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

  var savedStateHandleHolder: SavedStateHandleHolder? = null
  /**
   * Volatile together with the second null check inside the lock makes componentManager() build a
   * single manager even when two threads race.
   */
  @Volatile var componentManager: ActivityComponentManager? = null
  val componentManagerLock = Any()
  var injected = false

  init {
    addOnContextAvailableListener {
      // Keeps the component from being requested twice if the listener fires more than once.
      if (!injected) {
        injected = true
        generatedComponent()
      }
    }
  }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() =
        DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    // The superclass onCreate runs inside setupViewModel, so the holder is read after the activity
    // is created and before any content is set.
    setupViewModel(savedInstanceState)
    enableEdgeToEdge()

    // Tracking is skipped when no application instance is available.
    TallatroApplication.currentApplication()?.also {
      it.analytics.track(ScreenEvent(Screen.SPLASH))
    }
    setContent { SwitchCurrentAppState(applicationContext, onError = {}, onSplashComplete = {}) }
  }

  private fun setupViewModel(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val holder = componentManager().savedStateHandleHolder
    savedStateHandleHolder = holder
    // An invalid holder has no creation extras yet, so it is filled from the activity's defaults
    // for view models that take a SavedStateHandle.
    if (holder.isInvalid) {
      holder.setExtras(defaultViewModelCreationExtras)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    savedStateHandleHolder?.clear()
  }

  companion object {
    /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
    const val DEFAULT_INT = 8
  }
}
