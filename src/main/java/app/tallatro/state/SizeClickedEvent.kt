/*
 * Account event reporting the size the user clicked.
 */
package app.tallatro.state

import app.state.AccountEvent

import com.velrevex.tallatro.model.v2.Size

data class OnSizeClicked(val size: Size) : AccountEvent
