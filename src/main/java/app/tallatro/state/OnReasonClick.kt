/*
 * Return-screen event carrying the return reason the user tapped.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

import app.orders.ReturnReason

data class OnReasonClick(val reason: ReturnReason) : ReturnScreenEvent
