// Stands in for Compose UI's text-field-to-root transform callback ((Matrix) -> Unit) under its minified name Fd.x_2.
package Fd

typealias x_2 = (Any?) -> Unit
