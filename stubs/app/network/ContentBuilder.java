// Stands in for OkHttp's Request (okhttp3.Request) under the name the app's network code gives it. The first commit holds
// one in app.network.ResponsePair (the cache strategy's network request) and reads its headers in
// app.network.LazyResponseValue (the request's cache control and content type).
package app.network;

public class ContentBuilder {
    public final RequestHeaders headers;

    public ContentBuilder(RequestHeaders headers) {
        this.headers = headers;
    }
}
