// Stands in for a payment authentication session's configuration under the name tokenconfig.TokenConfig.
package tokenconfig

import kotlin.time.Duration

/** How long a session may run before it times out. */
class TokenConfig(val timeout: Duration)
