// Stands in for OkHttp's Headers (okhttp3.Headers) as the app's Request stand-in (ContentBuilder) holds them: c(name) is
// Headers.get(name). The served okhttp3.Headers is final, so this hands on to one.
package app.network;

public final class RequestHeaders {
    public final okhttp3.Headers value;

    public RequestHeaders(okhttp3.Headers value) {
        this.value = value;
    }

    /** The last value of the header [name] (case-insensitive), or null: Headers.get(name). */
    public String c(String name) {
        return value.get(name);
    }
}
