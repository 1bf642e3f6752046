package initializer

/** The application's task runner, [app.dispatch.TaskDispatcher] (task 0 builds the image disk cache), under the name the application imports. */
typealias CacheInitializer = app.dispatch.TaskDispatcher
