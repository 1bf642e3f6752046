package viewmodel

import androidx.lifecycle.ViewModel

/** The face-scan hub's view model (TopologyActivity); the hub keeps no state of its own beyond its screen. */
class TopologyViewModel : ViewModel()
