package viewmodel

import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrevex.tallatro.TallatroApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import topology.TopologyState

/** The face-scan hub's view model (TopologyActivity); it logs through the app's analytics and keeps no state of its own beyond its screen. */
class TopologyViewModel(application: Application) : AndroidViewModel(application) {
    val analytics: AnalyticsLogger
        get() = getApplication<TallatroApplication>().analytics

    /** What the topology screens show; empty until a result is set. */
    val widgetFlow = MutableStateFlow(TopologyState())

    /** [widgetFlow] read-only, under the name the face-scan route collects it by. */
    val uiState: StateFlow<TopologyState> get() = widgetFlow
}
