/*
 * Holds a category name and its item count; with no annotations, the JSON keys must match the
 * field names.
 */
package com.velrevex.tallatro.model.store

data class Category(
    val category: String,
    val item_count: Int,
)
