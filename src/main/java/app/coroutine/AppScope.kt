package app.coroutine

import kotlinx.coroutines.CoroutineScope

/** The scope an API implementation launches its background work in (see scopes.createScope). */
typealias AppScope = CoroutineScope

/** The scope a composed screen launches its work in (rememberCoroutineScope, a Dd.y_2 as the compiled screens take it). */
typealias UiScope = Dd.y_2
