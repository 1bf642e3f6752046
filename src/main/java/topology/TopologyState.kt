package topology

/** What the face scan (topology) screens show: the product the scan recommends, by id and name; none before a result. */
data class TopologyState(
    val productId: String? = null,
    val productName: String? = null,
)
