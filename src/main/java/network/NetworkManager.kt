package network

/** The HTTP client manager, which follows network config changes. */
typealias NetworkManager = app.image.HttpClientManager
