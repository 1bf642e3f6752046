/*
 * Return-screen event carrying the chosen ShipmentOption as its only payload.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

data class OnShipmentOptionClick(
    val option: ShipmentOption
) : ReturnScreenEvent
