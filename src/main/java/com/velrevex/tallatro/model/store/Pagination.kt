/*
 * Describes one page of a paged list: position, counts and limit.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class Pagination(
    @b_2("page") val page: Int,
    @b_2("total") val total: Int,
    @b_2("total_pages") val totalPages: Int,
    @b_2("limit") val limit: Int,
)
