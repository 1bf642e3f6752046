// Stands in for the payment SDK's button view under the invented name app.checkout.SignInAction: the view whose button
// states the SDK's animation listener (app.checkout.AnimationEndListener) shows and hides. Callers use only View's members.
package app.checkout

import android.content.Context
import android.view.View

open class SignInAction(context: Context) : View(context)
