/*
 * Callback that, when callback is non-null, calls source.a(0), reads the size held in value, and
 * passes it to callback as a new T0.g_2. The three kind branches run identical steps, so kind does
 * not change the result; with a null callback nothing else runs and only A_2.a is returned.
 */
package app.ui.compose;

import X.c0_2;

import cd.A_2;

import kotlin.jvm.functions.Function1;

public final class SizeChangeCallback implements rd.a_2 {
    public final int kind;
    public final Function1 callback;
    public final t0.a_2 source;
    public final c0_2 value;

    public SizeChangeCallback(Function1 callback, t0.a_2 source, c0_2 value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.callback;
                if (function1 != null) {
                    // source.a(0) runs before value is read, so its effects precede the read and
                    // the callback.
                    this.source.a(0);
                    // value must hold a T0.g_2; its long field a is taken out and wrapped in a new
                    // T0.g_2 for the callback.
                    long size = ((T0.g_2) this.value.getValue()).a;
                    function1.invoke(new T0.g_2(size));
                }
                // A_2.a is returned whether or not callback was null.
                return A_2.a;
            }
            case 1: {
                Function1 function12 = this.callback;
                if (function12 != null) {
                    this.source.a(0);
                    long size2 = ((T0.g_2) this.value.getValue()).a;
                    function12.invoke(new T0.g_2(size2));
                }
                return A_2.a;
            }
            default: {
                Function1 function13 = this.callback;
                if (function13 != null) {
                    this.source.a(0);
                    long size3 = ((T0.g_2) this.value.getValue()).a;
                    function13.invoke(new T0.g_2(size3));
                }
                return A_2.a;
            }
        }
    }
}
