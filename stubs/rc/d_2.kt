// Stands in for Stripe UI core's minified sheet state (rc.d_2): whether the sheet is visible (b).
package rc

import kotlinx.coroutines.flow.StateFlow

class d_2(@JvmField val b: StateFlow<Boolean>)
