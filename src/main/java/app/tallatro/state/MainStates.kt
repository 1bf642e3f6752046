package app.tallatro.state

import app.flow3.FlowPublisher
import com.velrevex.tallatro.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each MainStates instance calls FlowPublisher.create() for its own defaults. As a data class,
 * equality compares these flow objects.
 */
data class MainStates(
    val user: MutableStateFlow<User?> = FlowPublisher.create(),
    val ecp: MutableStateFlow<Any?> = FlowPublisher.create()
) {

}
