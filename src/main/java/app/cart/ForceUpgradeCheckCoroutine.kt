/*
 * Checks the app API for a required upgrade first and, only when none is returned, for an optional
 * update to announce.
 */
package app.cart

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ForceUpgradeCheckCoroutine(private val viewModel: BaseActivity) {
    suspend operator fun invoke() {
        viewModel.appApi.shouldForceUpgrade().toData()?.let {
            Dd.B_2.B(viewModel.lifecycleScope, null, null, ForceUpgradeDialog(viewModel, it, null), 3)
            return
        }
        // Reached only when the force-upgrade result is null, and a null result here counts as
        // false.
        if (viewModel.appApi.shouldNotifyUserOfUpdate().toData() == true) {
            viewModel.lifecycleScope.launch {
                UpdatePromptCoroutine(viewModel).run()
            }
        }
    }
}
