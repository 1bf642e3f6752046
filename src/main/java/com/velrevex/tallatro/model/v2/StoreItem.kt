package com.velrevex.tallatro.model.v2

/**
 * UI model for presenting a single supported store.
 */
data class StoreItem(
    val id: String,
    val text: String,
    val imageUrl: String?,
    val imageResource: Int
)
