// Stands in for kotlin.ranges.IntRange under its minified name (xd.g_2).
package xd

typealias g_2 = IntRange
