package app.cart

/** The required-update dialog's button handler (ForceUpgradeDialog): [ActionDispatcher] under the name that dialog uses. */
class AppUpdateCallback(activity: BaseActivity, variant: Int) : ActionDispatcher(activity, variant)
