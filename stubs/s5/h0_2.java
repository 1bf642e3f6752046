// Stands in for minified Kotlin helpers merged into h0_2: Result's throwOnFailure (P) and kotlinx.serialization's ListSerializer (q) and MapSerializer (s), and a saved payment method's composable (v).
package s5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class h0_2 {
    private h0_2() {
    }

    /** Rethrows the exception of a failed result handed to invokeSuspend. */
    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <E> KSerializer<java.util.List<E>> q(KSerializer<E> element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    public static <K, V> KSerializer<java.util.Map<K, V>> s(KSerializer<K> key, KSerializer<V> value) {
        return BuiltinSerializersKt.MapSerializer(key, value);
    }

    /** A saved payment method (compiled form, with composer and changed flags): recorded in the tree with whether it is selected. */
    public static void v(rb.l_2 method, boolean selected, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.UiTree.INSTANCE.leaf("SavedPaymentMethod", String.valueOf(method), selected, null, null);
    }
}
