// Stands in for Compose's State (minified name).
package X

interface g1_2 : androidx.compose.runtime.State<Any?>
