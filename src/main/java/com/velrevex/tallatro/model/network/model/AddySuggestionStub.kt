/*
 * Wraps one AddySuggestion in a single non-null property named Address.
 */
package com.velrevex.tallatro.model.network.model

data class AddySuggestionStub(val Address: AddySuggestion)
