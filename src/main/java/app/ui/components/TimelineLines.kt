package app.ui.components

/**
 * The lines drawn beside one step of the order timeline: both, one or none thick (reached) or thin
 * (not reached yet). SegmentedTabContent draws them by ordinal, in this order.
 */
enum class OrderTimelineLine {
    BothLines,
    BothLinesThin,
    RightLine,
    LeftLineAndRightLineThin,
    LeftLineThin,
    LeftLine,
}

/** OrderTimelineLine under the name the source-form timeline uses. */
typealias TimelineLine = OrderTimelineLine

/** The lines beside one step of the return timeline; same shapes and order as OrderTimelineLine. */
enum class ReturnTimelineLine {
    BothLines,
    BothLinesThin,
    RightLine,
    LeftLineAndRightLineThin,
    LeftLineThin,
    LeftLine,
}

/** ReturnTimelineLine under the name the compiled return timeline uses. */
typealias TimelineMarker = ReturnTimelineLine

/** ReturnTimelineLine under the name the return screens use. */
typealias ReturnLineStyle = ReturnTimelineLine
