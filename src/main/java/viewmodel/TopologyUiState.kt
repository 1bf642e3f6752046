package viewmodel

/** What the topology screens show (topology.TopologyState) under the name the face-scan route casts its collected state to. */
typealias TopologyUiState = topology.TopologyState
