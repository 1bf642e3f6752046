/*
 * Return-screen event carrying the clicked ReturnItem as its only payload.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

data class OnReturnItemClick(
    val item: ReturnItem
) : ReturnScreenEvent
