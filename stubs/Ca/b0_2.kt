// Stands in for Compose UI's text input edit command callback ((List<EditCommand>) -> Unit) under its minified name Ca.b0_2.
package Ca

typealias b0_2 = (Any?) -> Unit
