package app.cart

/**
 * The answer to the start's notification request ([NotificationPermissionJob]); the job builds
 * variant 0. Once the user has answered, the request counts as shown and is not made again at the
 * next start.
 */
class NotificationPermissionHandler(private val owner: BaseActivity, private val variant: Int) : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, granted: Boolean) {
        owner.appApi.setPushTokenRationaleShown()
    }
}
