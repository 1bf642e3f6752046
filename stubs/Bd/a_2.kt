// Stands in for a countdown tick under its minified name Bd.a_2: the count remaining (a).
package Bd

class a_2(@JvmField val a: Int)
