package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import session.SessionFlowCollector
import com.velrevex.tallatro.ui.activity.TallatroMainActivity

/** While the activity is resumed, collects its auth event flow. */
class MainLifecycleLauncher(val activity: TallatroMainActivity) {
    suspend operator fun invoke() {
        // Collection stops whenever the activity leaves RESUMED and restarts on each resume, until
        // the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.moAuth.events
                .collect(SessionFlowCollector(16, activity))
        }
    }
}
