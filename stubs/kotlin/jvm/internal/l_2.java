// Stands in for kotlin.jvm.internal.Intrinsics under its minified name l_2 (a = areEqual): Intrinsics.areEqual itself.
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
