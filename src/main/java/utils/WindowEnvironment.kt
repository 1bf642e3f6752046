package utils

import android.view.Window
import app.auth2.classNameOf

/**
 * The window's full brightness on or off ([app.auth2.setScreenBrightness]) under the name the vision test's environment
 * setup (app.nav.screens.WindowEnvironmentSetup, "Unable to set environment") calls; its counterpart WindowResetter
 * ("Unable to reset environment") turns it off through the same function.
 */
fun Window.configureWindow(bright: Boolean) = app.auth2.setScreenBrightness(this, bright)

/** A value's log tag, its class name ([classNameOf], as WindowResetter logs), under the name WindowEnvironmentSetup reads. */
val Any.tag: String get() = classNameOf()
