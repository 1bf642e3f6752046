package app.flow2

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State

// The sheet may only be hidden once polling is no longer active.
internal class PollingStateUpdater(
    private val uiState: State<PollingState>,
) : (ModalBottomSheetValue) -> Boolean {
    /** As the polling activity's content builds it (kind 0, the only one), over the state it collected. */
    @Suppress("UNCHECKED_CAST")
    constructor(uiState: State<*>, kind: Int) : this(uiState as State<PollingState>)

    /**
     * A non-hidden target is always allowed. Hiding is refused while the status is Active.
     */
    override fun invoke(proposedValue: ModalBottomSheetValue): Boolean =
        proposedValue != ModalBottomSheetValue.Hidden || uiState.value.status != StatusKind.Active
}
