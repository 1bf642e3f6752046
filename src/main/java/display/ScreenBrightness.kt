package display

import android.view.Window

/** Window form of app.auth2.setScreenBrightness: full brightness, or back to the user's own. */
fun Window.setScreenBrightness(bright: Boolean) = app.auth2.setScreenBrightness(this, bright)
