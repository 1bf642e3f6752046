// Stands in for kotlinx.coroutines' launch under its minified name B.
package Dd

import kotlinx.coroutines.launch

fun kotlinx.coroutines.CoroutineScope.B(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job = launch(block = block)
