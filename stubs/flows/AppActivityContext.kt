// Stands in for the payment SDK's screen state source under the name flows.AppActivityContext: a StateFlow.
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface AppActivityContext : StateFlow<Any?>
