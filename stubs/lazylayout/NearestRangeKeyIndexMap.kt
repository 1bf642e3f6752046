// Stands in for Compose foundation's NearestRangeKeyIndexMap (lazy layouts): the items of the range near the first visible item.
package lazylayout

class NearestRangeKeyIndexMap(val nearestRange: IntRange, val intervalContent: Any)
