/*
 * Pairs an AppEndpoint destination with a TallatroBundle that may be null.
 */
package app.tallatro.state

import app.auth2.TallatroBundle
import app.tallatro.nav.AppEndpoint

data class DestinationWithBundle(val destination: AppEndpoint,
                                 val bundle: TallatroBundle?)
