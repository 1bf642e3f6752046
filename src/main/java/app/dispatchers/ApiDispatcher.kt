package app.dispatchers

/** The API work dispatcher, [dispatch.ApiDispatcher], under the name the view models import. */
typealias ApiDispatcher = dispatch.ApiDispatcher
