/*
 * Fetches the app theme and binds it to the session, then, while ecp or user is still Loading,
 * passes any current auth user to onUserLoaded before starting the debug view.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply

public class AppThemeLoader(
    private val viewModel: CheckoutViewModel
) {
    public suspend fun load() {
        val theme = viewModel.appApi.getAppTheme()
        CheckoutViewModel.bindSession(viewModel, null, theme)
        val state = viewModel.states as TallatroCoreStates
        if (state.ecp.value is ApiReply.Loading || state.user.value is ApiReply.Loading) {
            val _user = viewModel.moAuth.currentUser
            if (_user != null) {
                viewModel.onUserLoaded(_user)
            }
        }

        viewModel.startDebugView()
    }
}
