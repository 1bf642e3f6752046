/*
 * Types a response as an ArrayList of RebateResponse, so list operations apply directly.
 */
package com.velrevex.tallatro.model.network.model

class ReorderRebateResponse : ArrayList<RebateResponse>()
