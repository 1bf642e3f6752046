// Stands in for a library's element iterator under the name app.iteration.ElementIterator: the caller
// (app.util3's unexpectedElement) reads next(), which throws once the elements are exhausted, as Kotlin's Iterator does.
package app.iteration

typealias ElementIterator = Iterator<*>
