package app.tallatro.state

/** The drop-off points that the return shipment screen lists. */
typealias DropOffLocations = List<DropOffLocation>
