package app.cart

import androidx.compose.material3.SnackbarDuration

/**
 * Tells the user which permissions were denied: the readable names followed by the singular or
 * plural suffix, on the main screen's snackbar; a required permission keeps it up longer.
 */
suspend fun PermissionSnackbarCoroutine(activity: BaseActivity, deniedNames: String, suffix: String, isRequired: Boolean) {
    activity.mainViewModel.state.snackbarHostState.value.showSnackbar(
        deniedNames + suffix,
        duration = if (isRequired) SnackbarDuration.Long else SnackbarDuration.Short,
    )
}
