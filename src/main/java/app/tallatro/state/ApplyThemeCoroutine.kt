/*
 * Sets the app theme from the ecp's uiTheme, then binds the session using that theme.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.Ecp

suspend fun applyThemeCoroutine(appViewModel: CheckoutViewModel, ecp: Ecp) {
    val theme = appViewModel.appApi.setAppTheme(ecp.uiTheme)
    CheckoutViewModel.bindSession(appViewModel, ecp, theme)
}
