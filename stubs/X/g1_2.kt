// Stands in for Compose's State (minified name).
package X

interface g1_2<T> : androidx.compose.runtime.State<T>
