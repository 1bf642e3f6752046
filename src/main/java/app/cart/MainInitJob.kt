package app.cart

import com.velrevex.tallatro.ui.activity.TallatroMainActivity

/** Loads the auth state of the main view model for the activity. */
class MainInitJob(val activity: TallatroMainActivity) {
    suspend operator fun invoke() {
        // Exceptions from loadAuthState propagate to the caller of this job.
        activity.viewModel.loadAuthState(activity)
    }
}
