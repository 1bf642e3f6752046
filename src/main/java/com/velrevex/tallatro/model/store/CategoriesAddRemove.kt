/*
 * Carries two lists of vendor category updates, one to add and one to remove, each empty by
 * default.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class CategoriesAddRemove(
    @SerializedName("add")
    val add: ArrayList<VendorCategoryUpdates> = arrayListOf(),
    @SerializedName("remove")
    val remove: ArrayList<VendorCategoryUpdates> = arrayListOf()
)
