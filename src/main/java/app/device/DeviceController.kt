package app.device

/** The topology content's scope (coroutines.ScopeHandle) under the name the sign-up content casts it to. */
typealias DeviceController = coroutines.ScopeHandle
