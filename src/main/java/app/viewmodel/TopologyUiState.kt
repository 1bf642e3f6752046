package app.viewmodel

/** What the topology screens show (topology.TopologyState) under the name the topology screen content casts to. */
typealias TopologyUiState = topology.TopologyState
