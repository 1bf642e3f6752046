/*
 * Holds the text of one security question as a non-null String.
 */
package com.velrevex.tallatro.model.network.model

data class SecurityQuestion(val questionText: String)
