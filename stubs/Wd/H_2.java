// Stands in for OkHttp's Response (okhttp3.Response) under its minified name Wd.H_2. Wd is the okhttp3 package: its classes
// run in name order (f_2 Cache, g_2 CacheControl with its companion in n after 13 fields, B_2 MediaType with its companion in e
// after 4 fields). The real Response is final, so Java callers can't reach it under this name. The first commit only holds
// one in app.network.ResponsePair (the cache strategy's cached response); no member is called.
package Wd;

public class H_2 {
}
