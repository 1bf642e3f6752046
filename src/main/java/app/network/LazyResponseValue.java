/*
 * Lazily builds a value from a ContentBuilder's headers when invoked. Kind 0 returns f2_2.j0
 * applied to the headers; any other kind passes the Content-Type header to o1.d_2.a0, or returns
 * null when that header is absent.
 */
package app.network;

import Ad.o_2;
import Wd.B_2;
import Wd.g_2;
import com.google.android.gms.internal.measurement.f2_2;
import kotlin.jvm.functions.Function0;

public final class LazyResponseValue implements Function0 {
    /**
     * Selects the branch in invoke; only 0 is handled specially, and every other value takes the
     * Content-Type path.
     */
    public final int kind;
    public final ContentBuilder request;

    public LazyResponseValue(ContentBuilder contentBuilder, int i) {
        this.kind = i;
        this.request = contentBuilder;
    }

    @Override
    public final Object invoke() {
        ContentBuilder request = this.request;
        switch (this.kind) {
            case 0:
                g_2 companion = g_2.n;
                return f2_2.j0(request.headers);
            default:
                String header = request.headers.c("Content-Type");
                if (header != null) {
                    o_2 mediaTypeCompanion = B_2.e;
                    return o1.d_2.a0(header);
                }
                return null;
        }
    }
}
