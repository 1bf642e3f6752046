// Stands in for kotlin.collections.EmptyList under its minified name q (a is the empty list).
package dd;

import java.util.List;

public final class q {
    @SuppressWarnings("rawtypes")
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private q() {
    }
}
