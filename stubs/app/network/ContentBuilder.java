// Stands in for OkHttp's Request (okhttp3.Request) under the name the app's network code gives it. The first commit only holds
// one in app.network.ResponsePair (the cache strategy's network request); no member is called.
package app.network;

public class ContentBuilder {
}
