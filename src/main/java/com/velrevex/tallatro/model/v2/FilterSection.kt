/*
 * Groups one filter type with its option strings.
 */
package com.velrevex.tallatro.model.v2

data class FilterSection(
    val type: FilterType,
    val filterOptions: List<String>
) {

    companion object {

        /**
         * Set intersection counts each matching option once, so duplicates never inflate the
         * count.
         */
        fun FilterSection.selectedCount(selectedFilters: List<String>) =
            this.filterOptions.intersect(selectedFilters.toSet()).size
    }
}
