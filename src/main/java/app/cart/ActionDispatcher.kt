/*
 * Turns one value into a UI action on a BaseActivity, and the variant given to the constructor
 * picks the branch on every call. Each branch casts its argument to the type it expects, so a
 * value of the wrong type throws ClassCastException. Only variant 2 returns a useful value; every
 * other branch returns Unit.
 */
package app.cart

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.tallatro.nav.AppNavigator
import app.orders.ChoiceOption
import app.util3.TextHelpers
import com.velrevex.tallatro.R

open class ActionDispatcher(private val activity: BaseActivity, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(v: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 treats the argument as a URI string and hands it to whatever activity
                // handles ACTION_VIEW.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v as String)))
            }
            1 -> {
                activity.onBottomBarOptionSelected(v as ChoiceOption)
            }
            2 -> {
                val p = v as String
                // Three runtime permissions map to localized labels. Any other permission string
                // is used unchanged, so a location permission would pass through as its raw
                // constant name.
                val name = when (p) {
                    Manifest.permission.CAMERA -> activity.getString(R.string.p_camera)
                    Manifest.permission.POST_NOTIFICATIONS -> activity.getString(R.string.p_notifications)
                    Manifest.permission.RECORD_AUDIO -> activity.getString(R.string.p_microphone)
                    else -> p
                }
                return TextHelpers.appendClosing(StringBuilder(), name, ' ')
            }
            3 -> {
                val dp = v as AlertDialogState
                // The rationale is marked as shown before the button is checked, so it is recorded
                // even when the dialog is cancelled.
                activity.appApi.setPushTokenRationaleShown()
                if (dp.selectedButton == DialogButton.OK) {
                    // The package-scheme URI built from this app's package name opens the settings
                    // screen on this app's own details page.
                    activity.startActivity(Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    ))
                }
            }
            4 -> {
                if ((v as AlertDialogState).selectedButton == DialogButton.OK) {
                    activity.moNavi.let { AppNavigator.openPlayStore(activity) }
                }
            }
            else -> {
                // Variant 4 and every unlisted variant behave the same way: only an OK press opens
                // the store.
                if ((v as AlertDialogState).selectedButton == DialogButton.OK) {
                    activity.moNavi.let { AppNavigator.openPlayStore(activity) }
                }
            }
        }
        return Unit
    }
}
