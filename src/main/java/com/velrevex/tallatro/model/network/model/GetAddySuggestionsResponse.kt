/*
 * Wraps address suggestion results with a version, an error string and a nullable result code.
 */
package com.velrevex.tallatro.model.network.model

data class GetAddySuggestionsResponse(
    val version: String,
    val errorString: String,
    val results: List<AddySuggestionStub>,
    val resultCode: String?
)
