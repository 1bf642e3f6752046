/*
 * Fetches a partner token as a String inside an ApiReply.
 */
package com.velrevex.tallatro.model.api

interface FaceScanApi{
    fun getPartnerToken(): ApiReply<String>
}
