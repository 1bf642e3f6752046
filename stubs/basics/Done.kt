// Stands in for kotlin.Unit under the name basics.Done: the same one value as lang.Unit.
package basics

typealias Done = lang.Unit
