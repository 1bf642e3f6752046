/*
 * Only trialDiscontinuationDate is a non-null String; the other three fields are untyped Any?
 * values and may be null.
 */
package com.velrevex.tallatro.model.network.model

data class DiscontinuationDetails(
    val discontinuationDate: Any?,
    val replacementPackGroupId: Any?,
    val replacementPackGroupName: Any?,
    val trialDiscontinuationDate: String
)
