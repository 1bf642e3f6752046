// Stands in for OkHttp's CacheControl (okhttp3.CacheControl) under its minified name Wd.g_2 (see Wd.H_2 for the package's
// name order). n is its companion, after the 13 fields; the first commit's app.network.LazyResponseValue reads it before
// the companion's parse (f2_2.j0), as compiled Kotlin does. Nothing else of it is called.
package Wd;

public final class g_2 {
    public static final g_2 n = new g_2();

    private g_2() {
    }
}
