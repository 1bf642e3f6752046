// Stands in for Compose runtime's derived-state nesting counter (minified): the current nesting level.
package f0

class e_2(@JvmField var a: Int)
