package app.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ForceUpgradeCheckCoroutine(private val viewModel: BaseActivity) {
    suspend operator fun invoke() {
        viewModel.appApi.shouldForceUpgrade().toData()?.let {
            viewModel.viewModelScope.launch {
                ForceUpgradeDialog(viewModel, it)()
            }
            // Skips the update prompt, so a forced upgrade always wins.
            return
        }
        // A null or false result shows no prompt.
        if (viewModel.appApi.shouldNotifyUserOfUpdate().toData() == true) {
            viewModel.viewModelScope.launch {
                UpdatePromptCoroutine(viewModel)()
            }
        }
    }
}
