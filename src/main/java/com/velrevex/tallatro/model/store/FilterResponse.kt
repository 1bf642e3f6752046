/*
 * Top-level filter response whose options object carries the product spec filter values.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class FilterResponse(
        @Json("options") val options: FilterOptions)
