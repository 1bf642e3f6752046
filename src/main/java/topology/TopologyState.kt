package topology

/**
 * What the face scan (topology) screens show: the try-on page and whether a retake is offered (title, subtitle), and the
 * product the scan recommends, by id and name; none before a result.
 */
data class TopologyState(
    val productId: String? = null,
    val productName: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
