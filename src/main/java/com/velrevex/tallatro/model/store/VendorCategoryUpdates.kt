/*
 * Pairs a vendor id with category strings; the list starts empty unless one is given.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

import java.util.ArrayList

data class VendorCategoryUpdates(
    @b_2("vendor_id")
    val vendorId: String,
    @b_2("categories")
    val categories: ArrayList<String> = arrayListOf(),
)
