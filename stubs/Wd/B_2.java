// Stands in for OkHttp's MediaType (okhttp3.MediaType) under its minified name Wd.B_2 (see Wd.H_2 for the package's name
// order). e is its companion (held as Ad.o_2), after the 4 fields; the first commit's app.network.LazyResponseValue reads
// it before the companion's toMediaTypeOrNull (o1.d_2.a0), as compiled Kotlin does. Nothing else of it is called.
package Wd;

public final class B_2 {
    public static final Ad.o_2 e = new Ad.o_2();

    private B_2() {
    }
}
