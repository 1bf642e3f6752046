package coroutines

/**
 * The API dispatcher (dispatch.ApiDispatcher) under the name the activities build it by, in the
 * compiled defaults form: CoRoProvider(1, 0) has bit 0 of [mask] set, so io takes its default.
 */
class CoRoProvider(mask: Int, marker: Int) : dispatch.ApiDispatcher()
