/*
 * Removes or opens vision screening history entries, or reads navigator state, depending on kind.
 * Kind 0 takes the entry at the given index out of the screens flow at once, then deletes it in a
 * job on the IO dispatcher. The else branch stores the index in selectedScreen before navigating
 * to the details endpoint, so the details screen can find the entry there. Kinds 1 to 4 return
 * navigator state; kind 3 first starts a collector in the activity's lifecycle scope.
 */
package app.nav.screens

import app.tallatro.nav.AppEndpoint
import app.vision.DeleteScreeningResult
import app.vision.HistoryState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.patient.VisionScreenData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HistoryCallback(val activity: VisionScreeningHistoryActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = p1 as Int
                with(activity) {
                    val baseViewModel = viewModel
                    val screens = (baseViewModel.states as HistoryState).screens as MutableStateFlow<List<VisionScreenData>>
                    // The item is read before removal so the delete job still gets it after the
                    // list drops it; an index out of range throws here and nothing is removed.
                    val item = screens.value.get(index)
                    // A new list is assigned instead of changing the old one in place, so the
                    // state flow sees a different value and emits it.
                    screens.value = screens.value.toMutableList().also {
                        it.removeAt(index)
                    }
                    app.coroutine.CoroutineBuilders.launch(baseViewModel.viewModelScope, Dispatchers.IO, null, DeleteScreeningResult(baseViewModel, item, null), 2)
                    Unit
                }
            }

            1 -> {
                with(activity) {
                    currentNavigator.transitionState
                }
            }

            2 -> {
                with(activity) {
                    currentNavigator.scaleState
                }
            }

            3 -> {
                with(activity) {
                    // Each call of this kind launches one more collector, and the transition state
                    // is returned without waiting for it.
                    lifecycleScope.launch(block = NavigationStateCollector(this))
                    currentNavigator.transitionState
                }
            }

            4 -> {
                with(activity) {
                    currentNavigator.scaleState
                }
            }

            else -> {
                val index = p1 as Int
                with(activity) {
                    viewModel.checkScreeningLimit()
                    (viewModel.states as HistoryState).selectedScreen.value = index
                    currentNavigator.navigateTo(this, AppEndpoint.VisionScreeningHistoryScreenDetails)
                    Unit
                }
            }
        }
    }
}
