// Stands in for the payment sheet's state source (minified as app.stateflow.ButtonCallback): a flow whose current value can be read at once.
package app.stateflow

import kotlinx.coroutines.flow.Flow

class ButtonCallback(val valueProvider: () -> Any?, private val source: Flow<Any?>) : Flow<Any?> by source
