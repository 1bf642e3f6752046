package app.blocks

import app.coroutines.CoroutineScope

/** A suspending block run in the scope it is handed, giving back its result. */
typealias FlowCollectorWrapper = suspend (CoroutineScope) -> Any?
