// Stands in for the type of OkHttp's MediaType companion (okhttp3.MediaType.Companion) under its minified name Ad.o_2, as
// the first commit's app.network.LazyResponseValue holds Wd.B_2.e. None of its members is called.
package Ad;

public final class o_2 {
    public o_2() {
    }
}
