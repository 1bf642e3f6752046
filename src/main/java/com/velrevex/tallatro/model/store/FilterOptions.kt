/*
 * Holds the product_specs object that sits inside a filter response's options.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class FilterOptions(
        @Json("product_specs") val productSpecs: FilterProductSpecs)
