// Stands in for Room's reference holder under its minified name y8.c_2: one mutable slot (b).
package y8

class c_2(@JvmField var b: Any? = null)
